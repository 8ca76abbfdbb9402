/*
 * Adds an Authorization bearer header from the stored token to each OkHttp request, except
 * requests to login and register. The repository is injected through DaggerUtils.appComponent at
 * construction, so that component must be ready before this interceptor is created.
 */
package com.example.promocome.api

import com.example.promocome.data.IPreferencesRepository
import com.example.promocome.di.DaggerUtils
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {
    @Inject lateinit var preferencesRepository: IPreferencesRepository

    init {
        DaggerUtils.appComponent.inject(this)
    }

    // Auth endpoints are sent without the bearer token
    private val authPaths = listOf(
        Regex("/api/v1/auth/login"),
        Regex("/api/v1/auth/register")
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        val token = preferencesRepository.getToken()
        // Regex.matches needs the whole path to equal a pattern, so for example
        // /api/v1/auth/login/ still gets the header.
        authPaths.forEach { regex ->
            if (regex.matches(chain.request().url.toUrl().path)) {
                return chain.proceed(request.build())
            }
        }
        if (token != null) {
            request.addHeader("Authorization", "Bearer " + preferencesRepository.getToken()!!.token)
        }
        return chain.proceed(request.build())
    }
}
