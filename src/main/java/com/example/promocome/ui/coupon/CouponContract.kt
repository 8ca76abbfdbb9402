/*
 * Declares the coupon screen's MVP contract: a View whose every command uses Moxy's one-execution
 * strategy, and an Interactor whose calls return Deferred results holding either the value or an
 * Exception.
 */
package com.example.promocome.ui.coupon

import com.example.promocome.api.ResultResponse
import com.example.promocome.models.Coupon
import com.github.kittinunf.result.Result
import kotlinx.coroutines.Deferred
import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface CouponContract {

    interface View : MvpView {
        /**
         * Each call runs once on the attached view, or waits until one attaches rather than being
         * replayed afterwards.
         */
        @OneExecution
        fun showCoupons(coupon: List<Coupon>)

        @OneExecution
        fun hideLoading()

        @OneExecution
        fun showForm()

        @OneExecution
        fun restoreParticipate(id: Int)

        @OneExecution
        fun showErrorMessage(message: String)
    }

    interface Interactor {
        fun loadCoupons(): Deferred<Result<List<Coupon>, Exception>>
        fun participate(id: Int): Deferred<Result<ResultResponse, Exception>>
    }
}
