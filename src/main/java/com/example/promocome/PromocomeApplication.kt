package com.example.promocome

import android.app.Application
import com.example.promocome.di.DaggerUtils

class PromocomeApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Presenters, interactors and TokenInterceptor inject from these components.
        DaggerUtils.buildComponents(this)
    }
}
