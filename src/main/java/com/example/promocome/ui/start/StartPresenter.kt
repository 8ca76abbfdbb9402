/*
 * Presenter for the start screen that, on load, tries a login with stored credentials and tells
 * the view to open the coupon screen on success. A Failure leaves the screen as it is. When
 * nothing is stored, no login is attempted.
 */
package com.example.promocome.ui.start

import com.example.promocome.api.launchUI
import com.example.promocome.di.DaggerUtils
import com.github.kittinunf.result.Result

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class StartPresenter : MvpPresenter<StartContract.View>() {

    @Inject lateinit var interactor: StartContract.Interactor

    init {
        DaggerUtils.startComponent.inject(this)
    }

    fun onLoad() {
        launchUI {
            // Without stored credentials, the user stays on the start screen to choose a button.
            if (!interactor.checkLoginData()) return@launchUI

            // used as an expression so the when has to be exhaustive
            when(val result = interactor.login().await()) {
                is Result.Success -> {
                    viewState.toCouponFragment()
                }

                is Result.Failure -> {
                }
            }.javaClass
        }
    }
}
