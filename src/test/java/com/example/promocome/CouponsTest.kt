/*
 * Drives the coupon screen reached by skipping sign-up: the tabs of current and past offers, the
 * running countdown, and how loading ends on an error or an empty reply.
 */
package com.example.promocome

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackEndStub
import com.example.promocome.ui.coupon.CouponsAdapter
import com.google.android.material.tabs.TabLayout
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CouponsTest : AppTest() {
    @Test
    fun showsCurrentOffersSoonestFirstWithACountdownAndPastOnesNewestFirst() {
        val activity = launch()
        activity.click(R.id.button_skip)
        val list = idleUntilListed(activity)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.couponsProgressBar).visibility)
        val adapter = list.adapter as CouponsAdapter
        assertEquals(listOf("1", "2", "3"), adapter.items.map { it.id })
        assertEquals(CouponsAdapter.ITEM_COUPON_VIEW_TYPE, adapter.getItemViewType(0))
        val timer = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.timerTV)
        val first = timer.text.toString()
        // The pattern accepts 0:20:00 to 0:39:59, so the soonest current offer must start 20 to 39
        // minutes away; the text doubles as the failure message.
        assertTrue(first, first.matches(Regex("0:[23]\\d:\\d\\d")))
        // A change in the text shows the countdown runs; idleUntil gives it ten seconds.
        idleUntil { timer.text.toString() != first }

        val tabs = activity.findViewById<TabLayout>(R.id.promosTab)
        // Held before the switch so it can be tapped once its row is gone.
        val leaving = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.participateButton)
        tabs.getTabAt(1)!!.select()
        // A tap on a row that the new tab is taking away does nothing.
        leaving.performClick()
        // Checked right after select(), so the tab switch must replace the items at once.
        assertEquals(listOf("4", "5"), adapter.items.map { it.id })
        assertEquals(CouponsAdapter.ITEM_BAD_LUCK_VIEW_TYPE, adapter.getItemViewType(0))
        // A holder of the new type appears only after the list lays out again, hence the wait.
        idleUntil { list.findViewHolderForAdapterPosition(0) is CouponsAdapter.CouponBadLuckViewHolder }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(R.string.bad_luck), row.findViewById<TextView>(R.id.participateButton).text)
        // The countdown of a row that is gone stops.
        val stopped = timer.text.toString()
        // Longer than a second, so a countdown still showing seconds would have moved.
        idleFor(1_500)
        assertEquals(stopped, timer.text.toString())

        tabs.getTabAt(0)!!.select()
        assertEquals(listOf("1", "2", "3"), adapter.items.map { it.id })
    }

    @Test
    fun aFailedLoadEndsTheLoadingAndSaysSo() {
        backEnd.stop()
        val activity = launch()
        activity.click(R.id.button_skip)
        idleUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Unexpected error", activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.couponsProgressBar).visibility)
    }

    @Test
    fun anEmptyListEndsTheLoading() {
        backEnd.stop()
        // Kept in backEnd so the @After step stops this server too; the file's empty array gives a
        // reply with no offers.
        backEnd = BackEndStub(8080, Files.writeString(Files.createTempFile("offers", ".json"), "[]"))
        val activity = launch()
        activity.click(R.id.button_skip)
        idleUntil { activity.findViewById<View>(R.id.couponsProgressBar)?.visibility == View.GONE }
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.couponsRv).adapter!!.itemCount)
    }
}
