/*
 * Binds MainContract.Interactor to MainInteractor, and @Singleton makes it once per AppComponent.
 */
package com.example.promocome.di.main

import com.example.promocome.ui.MainContract
import com.example.promocome.ui.MainInteractor

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MainMvpModule {
    @Singleton
    @Provides
    fun provideInteractor(): MainContract.Interactor = MainInteractor()
}
