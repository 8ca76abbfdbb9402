/*
 * Shows coupons in two tabs, split by whether each coupon's start_at has passed, and opens the
 * participation form dialog on request. A Moxy-provided CouponPresenter loads the coupons and
 * calls back through showCoupons, hideLoading, restoreParticipate and showErrorMessage. The
 * fragment keeps the full sorted list in coupons and filters it into the adapter on each load or
 * tab change. Taps on a coupon go back to the presenter as participation requests carrying the
 * coupon's numeric id.
 */
package com.example.promocome.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.promocome.R
import com.example.promocome.base.BaseFragment
import com.example.promocome.models.Coupon
import com.example.promocome.ui.formdialog.FormDialog
import com.google.android.material.tabs.TabLayout
import java.util.Date
import moxy.ktx.moxyPresenter

class CouponFragment : BaseFragment(), CouponContract.View {

    private val presenter by moxyPresenter { CouponPresenter() }

    private lateinit var couponsAdapter: CouponsAdapter
    /**
     * Holds the last loaded list, sorted by start_at ascending; tab switches filter this list
     * instead of reloading.
     */
    var coupons: MutableList<Coupon> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_coupon
    }

    override fun getDestinationId(): Int {
        return R.id.CouponFragment
    }

    override fun onBackPressed(): Boolean {
        return false
    }
    override fun showLoading() {
        TODO("Not yet implemented")
    }

    override fun hideLoading() {
        // Replaces the progress bar with the list once loading has finished.
        view!!.findViewById<ProgressBar>(R.id.couponsProgressBar).visibility = View.GONE
        view!!.findViewById<RecyclerView>(R.id.couponsRv).visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        couponsAdapter = CouponsAdapter(requireContext()).apply { setHasStableIds(true) }
        view.findViewById<RecyclerView>(R.id.couponsRv).adapter = couponsAdapter
        // Keeps up to 20 off-screen item views ready for reuse without rebinding.
        view.findViewById<RecyclerView>(R.id.couponsRv).setItemViewCacheSize(20)

        // The order matters: tabs must exist before the listener reads their names, and
        // initListeners sets the adapter's click handler, so the adapter has to be created first.
        initTabs()
        initListeners()
        presenter.onLoadCoupons()

        // The dialog opens straight away when the fragment was started with the showForm argument
        // set to true.
        if (arguments?.getBoolean("showForm")!!) {
            showForm()
        }
    }

    override fun showForm() {
        FormDialog.Builder(requireContext()).build().showMail()
    }

    private fun initListeners() {
        view!!.findViewById<TabLayout>(R.id.promosTab).addOnTabSelectedListener(object  : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tvTabName)?.setTextColor(resources.getColor(R.color.selectedTextColor))
                //Достаем имя активного таба, сравниваем, в зависимости от этого наполняем адаптер
                if (tab.customView?.findViewById<TextView>(R.id.tvTabName)?.text == resources.getString(R.string.tab_current)) {
                    //Фильтруем активные акции и сортируем по дате
                    val activeCoupons = (coupons.filter {
                        // A coupon stays in the current tab when start_at is now or later: with
                        // start_at tomorrow, after() is false, and an exact match also gives
                        // false.
                        Date(System.currentTimeMillis()).after(it.start_at) == false
                    } as MutableList<Coupon>)
                        .apply {
                            if (this.size > 1)
                                // Current coupons are listed earliest start first.
                                this.sortBy { it.start_at.time }
                        }
                    couponsAdapter.setItems(activeCoupons)
                } else {
                    //Фильтруем прошедшие акции и сортируем по дате
                    val pastCoupons = (coupons.filter {
                        Date(System.currentTimeMillis()).after(it.start_at) == true
                    } as MutableList<Coupon>)
                        .apply {
                            if(this.size > 1)
                                // Past coupons are listed most recently started first, so
                                // yesterday comes before last week.
                                this.sortByDescending { it.start_at.time }
                        }
                    couponsAdapter.setItems(pastCoupons)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tvTabName)?.setTextColor(resources.getColor(R.color.unselectedTextColor))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Only coupons with a non-empty id reach the presenter; the second argument is ignored.
        couponsAdapter.onClickListener = { item, _ ->
            if (!item.id.isNullOrEmpty()) {
                presenter.onParticipate(item.id.toInt())
            }
        }

    }

    private fun initTabs() {
        val tabArray = arrayListOf(
            getString(R.string.tab_current),
            getString(R.string.tab_past)
        )
        tabArray.forEachIndexed { index, name ->
            val tab : View
            // The first tab uses the active layout. The listener is added after initTabs, so the
            // automatic selection of this first tab does not pass through onTabSelected.
            if (index == 0)
                tab = LayoutInflater.from(context).inflate(R.layout.layout_active_tab, view!!.findViewById(R.id.promosTab), false)
            else
                tab = LayoutInflater.from(context).inflate(R.layout.layout_tab, view!!.findViewById(R.id.promosTab), false)

            val tabName = tab.findViewById<TextView>(R.id.tvTabName)
            tabName.text = name

            view!!.findViewById<TabLayout>(R.id.promosTab).addTab(view!!.findViewById<TabLayout>(R.id.promosTab).newTab().setCustomView(tab))
        }
    }

    override fun showCoupons(coupon: List<Coupon>) {
        // Sorts the received list in place by start_at ascending and keeps it, so later tab
        // switches filter a list that is already ordered.
        coupons = (coupon as MutableList<Coupon>).apply {
            if (coupon.size > 1)
                this.sortBy { it.start_at.time }
        }
        //Достаем имя активного таба, сравниваем и в зависимости от этого наполняем адаптер
        if (view!!.findViewById<TabLayout>(R.id.promosTab).getTabAt(view!!.findViewById<TabLayout>(R.id.promosTab).selectedTabPosition)?.customView?.findViewById<TextView>(R.id.tvTabName)?.text == resources.getString(R.string.tab_current)) {
            // The current tab keeps the ascending order from above, while the past branch re-sorts
            // descending.
            coupons
                //Фильтруем активные акции
                .filter { Date(System.currentTimeMillis()).after(it.start_at) == false }
                .apply { couponsAdapter.setItems(this)}
        } else {
            //Фильтруем прошедшие акции
            coupons
                .filter { Date(System.currentTimeMillis()).after(it.start_at) }
                .sortedByDescending { it.start_at.time }
                .apply { couponsAdapter.setItems(this) }
        }

    }

    override fun restoreParticipate(id: Int) {
        couponsAdapter.restoreState(id)
    }

    override fun showErrorMessage(message: String) {
        super.showMessage(message)
    }
}
