/*
 * Stores login data, an access token and a push token in private SharedPreferences. Login data and
 * the token are written as Gson JSON strings and parsed back on every read. The push token is kept
 * as a plain string.
 */
package com.example.promocome.data

import android.content.Context

import com.google.gson.Gson

class PreferencesRepository(context: Context) : IPreferencesRepository {
    private val preferences = context.getSharedPreferences(IPreferencesRepository.PREFERENCES_TAG, Context.MODE_PRIVATE)
    private val gson: Gson = Gson()

    /**
     * Parsed again from the stored JSON on each access, so it reflects the latest writeLoginData
     * call.
     */
    override val loginData: LoginData? get() {
        return gson.fromJson(preferences.getString(IPreferencesRepository.LOGIN_DATA_TAG, ""), LoginData::class.java)
    }

    override fun writeLoginData(loginData: LoginData) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate read sees the new value.
        preferences.edit().putString(IPreferencesRepository.LOGIN_DATA_TAG, gson.toJson(loginData, LoginData::class.java)).apply()
    }

    override fun getToken(): TokenModel? {
        return gson.fromJson(preferences.getString(IPreferencesRepository.ACCESS_TOKEN_TAG, ""), TokenModel::class.java)
    }

    override fun writeToken(tokenModel: TokenModel) {
        preferences.edit().putString(IPreferencesRepository.ACCESS_TOKEN_TAG, gson.toJson(tokenModel, TokenModel::class.java)).apply()
    }

    override fun getLastPushToken(): String {
        // The elvis operator covers the platform-nullable return, so callers always get a non-null
        // String.
        return preferences.getString(IPreferencesRepository.NOTIFICATION_TOKEN_TAG, "") ?: ""
    }

    override fun writePushToken(token: String) {
        preferences.edit().putString(IPreferencesRepository.NOTIFICATION_TOKEN_TAG, token).apply()
    }
}
