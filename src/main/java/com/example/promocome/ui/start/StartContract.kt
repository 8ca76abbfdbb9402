/*
 * Declares the start screen's contract: a view command that opens the coupon screen, and
 * interactor calls that check stored credentials, log in or register asynchronously.
 */
package com.example.promocome.ui.start

import com.github.kittinunf.result.Result

import kotlinx.coroutines.Deferred

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface StartContract {
    interface View : MvpView {

        @OneExecution
        fun toCouponFragment()
    }

    interface Interactor {

        fun checkLoginData(): Boolean

        fun login(): Deferred<Result<Any, Exception>>

        fun register(email: String): Deferred<Result<Any, Exception>>
    }
}
