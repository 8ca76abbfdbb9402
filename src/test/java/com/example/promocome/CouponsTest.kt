package com.example.promocome

import android.view.View
import android.widget.TextView
import com.example.promocome.ui.coupon.CouponsAdapter
import com.google.android.material.tabs.TabLayout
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
        assertEquals(CouponsAdapter.ITEM_COUON_VIEW_TYPE, adapter.getItemViewType(0))
        val timer = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.timerTV)
        val first = timer.text.toString()
        assertTrue(first, first.matches(Regex("0:[23]\\d:\\d\\d")))
        idleUntil { timer.text.toString() != first }

        val tabs = activity.findViewById<TabLayout>(R.id.promosTab)
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("4", "5"), adapter.items.map { it.id })
        assertEquals(CouponsAdapter.ITEM_BAD_LUCK_VIEW_TYPE, adapter.getItemViewType(0))
        idleUntil { list.findViewHolderForAdapterPosition(0) is CouponsAdapter.CouponBadLuckViewHolder }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(R.string.bad_luck), row.findViewById<TextView>(R.id.participateButton).text)

        tabs.getTabAt(0)!!.select()
        assertEquals(listOf("1", "2", "3"), adapter.items.map { it.id })
    }
}
