/*
 * Checks push tokens and auth headers: MainPresenter sends a push token only when it differs from
 * the last one stored, and TokenInterceptor adds the saved bearer token to every request but
 * register and login, and none while no token is saved.
 */
package com.example.promocome

import com.example.promocome.api.TokenInterceptor
import com.example.promocome.data.TokenModel
import com.example.promocome.ui.MainPresenter
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test

class PushTokenTest : AppTest() {
    @Test
    fun aNewTokenIsSentOnceAndStored() {
        val presenter = MainPresenter()
        presenter.onSendToken("token-1")
        idleUntil { preferences.getLastPushToken() == "token-1" }
        assertEquals(listOf("token-1"), backEnd.pushTokens())

        // The repeat must be skipped: the list below holds token-1 once.
        presenter.onSendToken("token-1")
        presenter.onSendToken("token-2")
        idleUntil { preferences.getLastPushToken() == "token-2" }
        assertEquals(listOf("token-1", "token-2"), backEnd.pushTokens())
    }

    @Test
    fun theBearerTokenGoesWithEveryCallButLoginAndRegister() {
        val sent = mutableMapOf<String, String?>()
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenInterceptor())
            .addNetworkInterceptor { chain ->
                sent[chain.request().url.encodedPath] = chain.request().header("Authorization")
                chain.proceed(chain.request())
            }
            .build()
        fun call(path: String, body: String? = null) = client.newCall(Request.Builder().url(BuildConfig.BASE_URL + path)
            .apply { body?.let { post(it.toRequestBody()) } }.build()).execute().close()
        val account = """{"username":"ann","password":"secret","os_version":"v1"}"""

        call("api/v1/offers")
        assertEquals(null, sent["/api/v1/offers"])
        preferences.writeToken(TokenModel("abc"))
        call("api/v1/auth/register", account)
        call("api/v1/auth/login", account)
        call("api/v1/offers")
        call("api/v1/push-token", """{"push_token":"p"}""")
        assertEquals(null, sent["/api/v1/auth/register"])
        assertEquals(null, sent["/api/v1/auth/login"])
        assertEquals("Bearer abc", sent["/api/v1/offers"])
        assertEquals("Bearer abc", sent["/api/v1/push-token"])
    }
}
