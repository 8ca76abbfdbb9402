/*
 * Wraps CouponMvpModule.provideInteractor as a Factory whose get() calls the module method each
 * time and throws NullPointerException when it yields null.
 */
package com.example.promocome.di.coupon;

import com.example.promocome.ui.coupon.CouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponMvpModule_ProvideInteractorFactory implements Factory<CouponContract.Interactor> {
  private final CouponMvpModule module;

  public CouponMvpModule_ProvideInteractorFactory(CouponMvpModule module) {
    this.module = module;
  }

  @Override
  public CouponContract.Interactor get() {
    return provideInteractor(module);
  }

  public static CouponMvpModule_ProvideInteractorFactory create(CouponMvpModule module) {
    return new CouponMvpModule_ProvideInteractorFactory(module);
  }

  // Static so a component can call the module method without creating a factory; the null check
  // still applies.
  public static CouponContract.Interactor provideInteractor(CouponMvpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor());
  }
}
