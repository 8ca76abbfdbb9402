/*
 * Lists the back end's HTTP calls for Retrofit; RetrofitUtils.createService turns this interface
 * into a client whose bodies Gson maps to and from JSON.
 */
package com.example.promocome.api

import com.example.promocome.data.LoginData
import com.example.promocome.data.NotificationTokenRequest
import com.example.promocome.data.NotificationTokenResponse
import com.example.promocome.data.TokenModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * TokenInterceptor sends the two auth paths without the bearer token, and every other path with it.
 */
interface BackEndApi {
    @POST("api/v1/auth/login")
    fun login(@Body loginData: LoginData): Call<TokenModel>

    @POST("api/v1/auth/register")
    fun register(@Body loginData: LoginData): Call<TokenModel>

    @GET("api/v1/offers")
    fun getCouponsResponse(): Call<CouponsResponse>

    @POST("api/v1/push-token")
    fun updatePushToken(@Body request: NotificationTokenRequest): Call<NotificationTokenResponse>

    /**
     * A refusal may come as 200 with success false, as BackEndStub answers for an offer that has
     * started, so callers must read the flag.
     */
    @POST("api/v1/offers/participate")
    fun participate(@Body request: ParticipateRequest): Call<ResultResponse>
}
