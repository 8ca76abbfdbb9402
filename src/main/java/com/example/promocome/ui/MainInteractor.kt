/*
 * Sends a push token to the backend through an injected IBackEnd inside a coroutine.
 */
package com.example.promocome.ui

import com.example.promocome.data.IBackEnd
import com.example.promocome.data.NotificationTokenRequest
import com.example.promocome.di.DaggerUtils
import com.github.kittinunf.result.Result
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class MainInteractor: MainContract.Interactor {
    @Inject
    lateinit var backEnd: IBackEnd

    init {
        DaggerUtils.appComponent.inject(this)
    }

    /**
     * GlobalScope ties the request to no lifecycle, and Result.of turns any exception from
     * updatePushToken into a failure instead of throwing.
     */
    override fun onSendNotificationToken(token: String): Deferred<Result<Any, Exception>> = GlobalScope.async {
        Result.of { backEnd.updatePushToken(NotificationTokenRequest(token)) }
    }
}
