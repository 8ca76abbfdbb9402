/*
 * Implements IBackEnd on top of a Retrofit service built from BackEndApi, and unwraps every
 * response with bodyOrError. getOffers, updatePushToken and participate call execute(), which
 * blocks the calling thread until the response arrives. login and register pass the service's
 * return value to bodyOrError directly. For offers, only the data list inside the response body is
 * returned.
 */
package com.example.promocome.data

import com.example.promocome.api.BackEndApi
import com.example.promocome.api.ParticipateRequest
import com.example.promocome.api.ResultResponse
import com.example.promocome.api.RetrofitUtils
import com.example.promocome.api.bodyOrError
import com.example.promocome.models.Coupon

class BackEnd : IBackEnd {
    private val retrofit = RetrofitUtils.createService(BackEndApi::class.java)

    override fun login(loginData: LoginData): TokenModel = retrofit.login(loginData).bodyOrError()

    override fun register(loginData: LoginData): TokenModel = retrofit.register(loginData).bodyOrError()

    override fun getOffers(): List<Coupon> = retrofit.getCouponsResponse().execute().bodyOrError().data

    override fun updatePushToken(token: NotificationTokenRequest): NotificationTokenResponse =
        retrofit.updatePushToken(token).execute().bodyOrError()

    override fun participate(id: Int): ResultResponse = retrofit.participate(ParticipateRequest(id)).execute().bodyOrError()
}
