/*
 * Gives Dagger the context passed at construction as the one app-wide Context.
 */
package com.example.promocome.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(val context: Context) {

    @Provides
    @Singleton
    fun provideContext(): Context = context
}
