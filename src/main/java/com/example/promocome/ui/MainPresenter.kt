/*
 * Sends a push token to the backend only when it differs from the last stored one, and stores it
 * locally after a successful send.
 */
package com.example.promocome.ui

import com.example.promocome.api.launchUI
import com.example.promocome.data.IPreferencesRepository
import com.example.promocome.di.DaggerUtils
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class MainPresenter : MvpPresenter<MainContract.View>() {
    @Inject
    lateinit var interactor: MainContract.Interactor

    @Inject
    lateinit var preferencesRepository: IPreferencesRepository

    init {
        DaggerUtils.appComponent.inject(this)
    }

    fun onSendToken(token: String) {
        launchUI {
            if (preferencesRepository.getLastPushToken() == token){
                return@launchUI
            }
            // Suspends until the request finishes; since the token is written only on success, a
            // failed send leaves the old value stored and the same token is sent again on the next
            // call.
            val response = interactor.onSendNotificationToken(token).await()
            response.fold(
                success = {
                    preferencesRepository.writePushToken(token)
                },
                failure = {

                }
            )
        }
    }
}
