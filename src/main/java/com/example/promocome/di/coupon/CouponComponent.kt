/*
 * Coupon screen graph that takes its shared bindings from AppComponent. It adds a CouponScope
 * interactor and injects the coupon presenter and interactor.
 */
package com.example.promocome.di.coupon

import com.example.promocome.di.AppComponent
import com.example.promocome.ui.coupon.CouponInteractor
import com.example.promocome.ui.coupon.CouponPresenter

import dagger.Component

@CouponScope
@Component(dependencies = [AppComponent::class], modules = [CouponMvpModule::class])
interface CouponComponent {
    fun inject(presenter: CouponPresenter)

    fun inject(interactor: CouponInteractor)
}
