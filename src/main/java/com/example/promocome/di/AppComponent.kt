/*
 * Declares the application-wide Dagger graph from AppModule, MainMvpModule and RepositoryModule,
 * and its @Singleton bindings live as long as this component instance. The inject methods fill the
 * fields of the main presenter and interactor, the token interceptor and the form dialog.
 */
package com.example.promocome.di

import android.content.Context

import com.example.promocome.api.TokenInterceptor
import com.example.promocome.data.IBackEnd
import com.example.promocome.data.IPreferencesRepository
import com.example.promocome.di.main.MainMvpModule
import com.example.promocome.ui.MainInteractor
import com.example.promocome.ui.MainPresenter
import com.example.promocome.ui.formdialog.FormDialog

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, MainMvpModule::class, RepositoryModule::class])
interface AppComponent {
    /**
     * Dependent components such as StartComponent and CouponComponent can only use bindings
     * exposed here as provision properties.
     */
    val preferencesRepository: IPreferencesRepository
    val backEnd: IBackEnd
    val context: Context

    fun inject(presenter: MainPresenter)

    fun inject(interactor: MainInteractor)

    fun inject(interceptor: TokenInterceptor)

    fun inject(formDialog: FormDialog)
}
