/*
 * Contract for the server calls: login or register returning a token, fetching coupon offers,
 * updating the push token, and participate by id.
 */
package com.example.promocome.data

import com.example.promocome.api.ResultResponse
import com.example.promocome.models.Coupon

interface IBackEnd {
    fun login(loginData: LoginData): TokenModel

    fun register(loginData: LoginData): TokenModel

    fun getOffers(): List<Coupon>

    fun updatePushToken(token: NotificationTokenRequest): NotificationTokenResponse

    fun participate(id: Int): ResultResponse
}
