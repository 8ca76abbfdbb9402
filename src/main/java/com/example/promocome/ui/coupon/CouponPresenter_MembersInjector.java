/*
 * Assigns CouponPresenter's interactor field from a Provider queried once per injectMembers call,
 * or directly through the static injectInteractor.
 */
package com.example.promocome.ui.coupon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPresenter_MembersInjector implements MembersInjector<CouponPresenter> {
  private final Provider<CouponContract.Interactor> interactorProvider;

  public CouponPresenter_MembersInjector(
      Provider<CouponContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CouponPresenter> create(
      Provider<CouponContract.Interactor> interactorProvider) {
    return new CouponPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CouponPresenter instance) {
    // get is called anew for each presenter, so whether presenters share one interactor depends
    // entirely on how the supplied Provider caches.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(CouponPresenter instance,
      CouponContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
