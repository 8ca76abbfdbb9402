package com.example.promocome.ui

import moxy.viewstate.MvpViewState

/**
 * MainContract.View has no methods, so there are no commands to queue.
 */
class `MainContract$View$$State` : MvpViewState<MainContract.View>(), MainContract.View
