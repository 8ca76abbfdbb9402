/*
 * Checks start-up login from saved data: a match stores a token and opens the coupons, a mismatch
 * does neither.
 */
package com.example.promocome

import com.example.promocome.ui.coupon.CouponFragment
import com.example.promocome.ui.start.StartFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AutoLoginTest : AppTest() {
    @Test
    fun withSavedLoginDataLogsInStoresTheTokenAndOpensTheCoupons() {
        signUp()
        val activity = launch()
        idleUntil { activity.screen() is CouponFragment }
        assertTrue(preferences.getToken()!!.token.isNotEmpty())
    }

    @Test
    fun withAWrongSavedPasswordStaysOnTheStartScreen() {
        // The account exists at BackEndStub with the right password; only the saved copy is wrong,
        // so the start-up login gets 401.
        preferences.writeLoginData(signUp().copy(password = "wrong"))
        val activity = launch()
        settleAfter("/api/v1/auth/login")
        assertTrue(activity.screen() is StartFragment)
        assertNull(preferences.getToken())
    }
}
