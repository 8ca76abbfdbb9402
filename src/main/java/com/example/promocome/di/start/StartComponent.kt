/*
 * Start screen graph that takes its shared bindings from AppComponent. It adds a StartScope
 * interactor and injects the start presenter and interactor.
 */
package com.example.promocome.di.start

import com.example.promocome.di.AppComponent
import com.example.promocome.ui.start.StartInteractor
import com.example.promocome.ui.start.StartPresenter

import dagger.Component

@StartScope
@Component(dependencies = [AppComponent::class], modules = [StartMvpModule::class])
interface StartComponent {
    fun inject(presenter: StartPresenter)

    fun inject(interactor: StartInteractor)
}
