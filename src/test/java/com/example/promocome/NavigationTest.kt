/*
 * Follows the two ways off the start screen: skip opens the coupons with showForm false and no
 * dialog, sign-up opens them with the mail form, whose first confirmation saves login data and a
 * token and whose second is refused.
 */
package com.example.promocome

import android.app.AlertDialog
import android.widget.EditText
import com.example.promocome.di.DaggerUtils
import com.example.promocome.ui.coupon.CouponFragment
import com.example.promocome.ui.formdialog.FormDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog

class NavigationTest : AppTest() {
    @Test
    fun skipOpensTheCouponsWithoutTheForm() {
        val activity = launch()
        activity.click(R.id.button_skip)
        idleUntil { activity.screen() is CouponFragment }
        // The default true makes a missing argument fail too, so the flag must be present and
        // false.
        assertFalse(activity.screen()!!.requireArguments().getBoolean("showForm", true))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun signUpRegistersTheEnteredMailAndASecondSignUpIsRefused() {
        val activity = launch()
        activity.click(R.id.button_sign_up_email)
        idleUntil { activity.screen() is CouponFragment }
        val form = ShadowAlertDialog.getLatestAlertDialog()
        form.findViewById<EditText>(R.id.mailET).setText("ann")
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // FormDialog dismisses only on a successful registration, so the closing is the success
        // signal.
        idleUntil { !form.isShowing }

        val loginData = preferences.loginData!!
        assertEquals("ann@mail.example", loginData.username)
        assertTrue(preferences.getToken()!!.token.isNotEmpty())
        // The stand-in knows the account: its password logs in.
        DaggerUtils.appComponent.backEnd.login(loginData)

        // Opening the form directly makes a second registration while login data is already saved.
        FormDialog.Builder(activity).build().showMail()
        val second = ShadowAlertDialog.getLatestAlertDialog()
        val mail = second.findViewById<EditText>(R.id.mailET)
        mail.setText("bob")
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { mail.error != null }
        assertEquals(activity.getString(R.string.sign_up_failed), mail.error)
        assertTrue(second.isShowing)
        assertEquals(loginData, preferences.loginData)
    }
}
