/*
 * Supplies Moxy with a new StartContractViewState on each call to getViewState.
 */
package com.example.promocome.ui.start

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StartPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = StartContractViewState()
}
