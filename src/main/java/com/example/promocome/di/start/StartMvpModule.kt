/*
 * Binds StartContract.Interactor to StartInteractor, which StartScope caches once per
 * StartComponent instance.
 */
package com.example.promocome.di.start

import com.example.promocome.ui.start.StartContract
import com.example.promocome.ui.start.StartInteractor

import dagger.Module
import dagger.Provides

@Module
class StartMvpModule {
    @StartScope
    @Provides
    fun provideInteractor(): StartContract.Interactor = StartInteractor()
}
