/*
 * Start screen that inflates its layout, wires two buttons to the coupon screen and, once the view
 * exists, asks its presenter to try an automatic login. The skip button, the email sign-up button
 * and the presenter's toCouponFragment command all use the same guarded navigation. They differ
 * only in the boolean passed to the coupon destination.
 */
package com.example.promocome.ui.start

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.example.promocome.R
import com.example.promocome.base.BaseFragment

import moxy.ktx.moxyPresenter

class StartFragment : BaseFragment(), StartContract.View {

    override fun getDestinationId(): Int = R.id.StartFragment
    override fun getLayoutId(): Int = R.layout.fragment_start

    /**
     * moxyPresenter lets Moxy own the presenter, so it can outlive a recreated view.
     */
    private val presenter: StartPresenter by moxyPresenter {
        StartPresenter()
    }

    override fun showLoading() {
        TODO("Not yet implemented")
    }

    override fun hideLoading() {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        presenter.onLoad()
    }

    private fun initListeners() = view!!.run {
        findViewById<AppCompatButton>(R.id.button_skip).setOnClickListener {
            // Checking the current destination first stops a second tap from navigating again once
            // the coupon screen is shown.
            if (navController.currentDestination!!.id != R.id.CouponFragment) {
                navController.navigate(StartFragmentDirections.actionStartFragmentToCouponFragment(
                    false
                ))
            }
        }
        // Same guarded navigation as skip, but passes true instead of false.
        findViewById<AppCompatButton>(R.id.button_sign_up_email).setOnClickListener {
            if (navController.currentDestination!!.id != R.id.CouponFragment) {
                navController.navigate(StartFragmentDirections.actionStartFragmentToCouponFragment(
                    true
                ))
            }
        }
    }


    /**
     * Reached through the view state after a successful stored login; passes false, like the skip
     * button.
     */
    override fun toCouponFragment() {
        if (navController.currentDestination!!.id != R.id.CouponFragment) {
            navController.navigate(StartFragmentDirections.actionStartFragmentToCouponFragment(
                false))
        }
    }
}
