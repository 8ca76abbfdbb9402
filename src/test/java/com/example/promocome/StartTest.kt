/*
 * Checks a first launch without saved login data: the start screen with both its buttons, and a
 * Firebase push token request that fails under Robolectric yet leaves the activity open on that
 * screen.
 */
package com.example.promocome

import android.view.View
import com.example.promocome.ui.start.StartFragment
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun opensOnTheStartScreenAndStaysThereWithoutLoginDataOrAPushToken() {
        val activity = launch()
        assertTrue(activity.screen() is StartFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button_skip).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button_sign_up_email).visibility)

        // No Google services here: the token request fails and the app stays up.
        val token = FirebaseMessaging.getInstance().token
        // Waiting for isComplete lets the Task settle either way before its outcome is checked.
        idleUntil { token.isComplete }
        assertFalse(token.isSuccessful)
        assertFalse(activity.isFinishing)
        assertTrue(activity.screen() is StartFragment)
    }
}
