/*
 * Declares a Moxy view with no commands and an interactor that sends push tokens.
 */
package com.example.promocome.ui

import com.github.kittinunf.result.Result
import kotlinx.coroutines.Deferred
import moxy.MvpView

interface MainContract {
    interface View : MvpView

    interface Interactor {
        fun onSendNotificationToken(token: String): Deferred<Result<Any, Exception>>
    }
}
