/*
 * Drives the coupon view: each handler launches UI work, awaits the interactor's Deferred, then
 * turns Success or Failure into view-state commands. The interactor is injected in init, so it is
 * set before either handler runs.
 */
package com.example.promocome.ui.coupon

import com.example.promocome.api.launchUI
import com.example.promocome.di.DaggerUtils
import com.github.kittinunf.result.Result
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class CouponPresenter : MvpPresenter<CouponContract.View>() {

    @Inject
    lateinit var interactor: CouponContract.Interactor

    init {
        DaggerUtils.couponComponent.inject(this)
    }

    fun onLoadCoupons() {
        launchUI {

            val result = interactor.loadCoupons().await()
            // Loading ends whatever the answer; an empty list shows no coupons.
            viewState.hideLoading()

            when (result) {
                is Result.Success -> {
                    val coupons = result.value
                    if (coupons.isNotEmpty()) {
                        viewState.showCoupons(coupons)
                    }
                }
                is Result.Failure -> {
                    viewState.showErrorMessage("Unexpected error")
                }
            }
        }
    }

    fun onParticipate(id: Int) {
        launchUI {

            val result = interactor.participate(id).await()

            when (result) {
                is Result.Success -> {
                    val resultResponse = result.value
                    // If the call returned but reported success as false, only the participate
                    // state for that id is restored, and no error message is shown.
                    if(!resultResponse.success) {
                        viewState.restoreParticipate(id)
                    }
                }
                is Result.Failure -> {
                    // When the call fails, the view gets the form back, has its participate state
                    // for the id restored, and shows a generic error.
                    viewState.showForm()
                    viewState.restoreParticipate(id)
                    viewState.showErrorMessage("Unexpected error")
                }
            }
        }
    }
}
