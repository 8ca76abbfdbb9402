/*
 * Supplies the preferences and back-end implementations to AppComponent, and @Singleton makes each
 * one once per component. PreferencesRepository gets the context passed to this module's
 * constructor.
 */
package com.example.promocome.di

import android.content.Context

import com.example.promocome.data.BackEnd
import com.example.promocome.data.IBackEnd
import com.example.promocome.data.IPreferencesRepository
import com.example.promocome.data.PreferencesRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RepositoryModule(val context: Context) {

    @Provides
    @Singleton
    fun providePreferencesRepository(): IPreferencesRepository = PreferencesRepository(context)

    @Provides
    @Singleton
    fun provideBackEnd(): IBackEnd = BackEnd()
}
