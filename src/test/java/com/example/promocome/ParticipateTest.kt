/*
 * Taps a coupon row's participate check box and checks both BackEndStub and the row: a signed-up
 * user's tap sticks, while a tap without an account, which also brings up the sign-up form and an
 * error, or on an offer already started ends with the row restored.
 */
package com.example.promocome

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.promocome.di.DaggerUtils
import com.example.promocome.ui.coupon.CouponsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog

class ParticipateTest : AppTest() {
    /**
     * Clicks the row's check box and returns it for later checks.
     */
    private fun RecyclerView.participate(position: Int): CheckBox =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CheckBox>(R.id.participateButton)
            .apply { performClick() }

    @Test
    fun aSignedUpUserParticipatesAndTheRowStaysMarked() {
        signUp()
        val list = idleUntilListed(launch())

        val button = list.participate(0)
        // BackEndStub sets is_used only for offers the caller's bearer token has joined, so this
        // passes once the participation is stored for the signed-up user.
        idleUntil { DaggerUtils.appComponent.backEnd.getOffers().single { it.id == "1" }.is_used }
        settleAfter("/api/v1/offers/participate")
        assertTrue((list.adapter as CouponsAdapter).items[0].is_used)
        assertFalse(button.isEnabled)
        assertEquals(list.context.getString(R.string.participating), button.text)
    }

    @Test
    fun aFailedCallShowsTheFormRestoresTheRowAndSaysSo() {
        val activity = launch()
        activity.click(R.id.button_skip)
        val list = idleUntilListed(activity)

        // No account was made after skip, so BackEndStub can match no bearer token and answers
        // 401.
        list.participate(1)
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        idleUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Unexpected error", activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text)
        val restored = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.participateButton)
        assertFalse((list.adapter as CouponsAdapter).items[1].is_used)
        assertTrue(restored.isEnabled)
        assertEquals(activity.getString(R.string.participate), restored.text)
    }

    @Test
    fun anOfferThatHasStartedAtTheBackEndIsRefusedAndRestored() {
        signUp()
        val list = idleUntilListed(launch())
        // A device clock behind the back end's still shows offer 4 as to come.
        val adapter = list.adapter as CouponsAdapter
        // BackEndStub judges id 4 by its own start time, and CouponsTest finds 4 among past
        // offers, so the reply is success false.
        adapter.setItems(listOf(adapter.items[0].copy(id = "4")))
        idleUntil { list.findViewHolderForAdapterPosition(0) is CouponsAdapter.CouponViewHolder }

        list.participate(0)
        // The row is marked before any reply, so the later reset shows the refusal was acted on.
        assertTrue(adapter.items[0].is_used)
        idleUntil { !adapter.items[0].is_used }
        val button = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.participateButton)
        idleUntil { button.isEnabled }
        assertEquals(list.context.getString(R.string.participate), button.text)
    }
}
