/*
 * Moxy view callbacks for API failures; OneExecution runs each command once, without replay on
 * reattach.
 */
package com.example.promocome.base

import androidx.annotation.StringRes
import moxy.viewstate.strategy.alias.OneExecution

interface OnApiErrorListener {
    @OneExecution
    fun onUnauthorized()
    
    @OneExecution
    fun onError(errorMessage: String)

    @OneExecution
    fun onError(@StringRes resId: Int)
}
