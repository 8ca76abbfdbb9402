/*
 * Binds CouponContract.Interactor to CouponInteractor, which CouponScope caches once per
 * CouponComponent instance.
 */
package com.example.promocome.di.coupon

import com.example.promocome.ui.coupon.CouponContract
import com.example.promocome.ui.coupon.CouponInteractor

import dagger.Module
import dagger.Provides

@Module
class CouponMvpModule {
    @CouponScope
    @Provides
    fun provideInteractor(): CouponContract.Interactor = CouponInteractor()
}
