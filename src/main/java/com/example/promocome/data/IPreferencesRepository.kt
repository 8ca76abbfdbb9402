/*
 * Contract for storing credentials, the auth token and the push token; getToken may return null,
 * getLastPushToken may not. The companion names the preference file and keys.
 */
package com.example.promocome.data

interface IPreferencesRepository {
    fun writeLoginData(loginData: LoginData)
    val loginData: LoginData?

    fun getToken(): TokenModel?
    fun writeToken(tokenModel: TokenModel)

    fun writePushToken(token: String)
    fun getLastPushToken(): String

    companion object {
        const val PREFERENCES_TAG = "promocome"

        const val LOGIN_DATA_TAG = "login_data"

        const val ACCESS_TOKEN_TAG = "access_token"

        const val NOTIFICATION_TOKEN_TAG = "notification_token"
    }
}
