/*
 * ViewModel holding any object that BaseFragment carries across view re-creation.
 */
package com.example.promocome.base

import androidx.lifecycle.ViewModel

class NonConfigHolder: ViewModel() {
    var config: Any? = null

    override fun onCleared() {
        config = null
        super.onCleared()
    }
}
