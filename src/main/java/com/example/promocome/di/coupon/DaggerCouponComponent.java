/*
 * Builds the coupon screen's injections on top of an application component: the coupon interactor
 * comes from its own module through a caching provider, while the preferences repository and back
 * end are fetched from the parent component each time an interactor is injected. The builder needs
 * the parent component and supplies a default coupon module when none is set.
 */
package com.example.promocome.di.coupon;

import com.example.promocome.di.AppComponent;
import com.example.promocome.ui.coupon.CouponContract;
import com.example.promocome.ui.coupon.CouponInteractor;
import com.example.promocome.ui.coupon.CouponInteractor_MembersInjector;
import com.example.promocome.ui.coupon.CouponPresenter;
import com.example.promocome.ui.coupon.CouponPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCouponComponent implements CouponComponent {
  private Provider<CouponContract.Interactor> provideInteractorProvider;

  // Kept after construction because the interactor's repository and back end are read from it at
  // injection time, not during initialize.
  private final AppComponent appComponent;

  private DaggerCouponComponent(CouponMvpModule couponMvpModuleParam, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(couponMvpModuleParam, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CouponMvpModule couponMvpModuleParam,
      final AppComponent appComponent) {
    // Only the coupon interactor is wrapped in DoubleCheck, so every presenter injected by this
    // component receives the same interactor.
    this.provideInteractorProvider = DoubleCheck.provider(CouponMvpModule_ProvideInteractorFactory.create(couponMvpModuleParam));
  }

  @Override
  public void inject(CouponInteractor target) {
    injectCouponInteractor(target);
  }

  @Override
  public void inject(CouponPresenter target) {
    injectCouponPresenter(target);
  }

  private CouponInteractor injectCouponInteractor(CouponInteractor instance) {
    // checkNotNullFromComponent turns a null from the parent's getters into a
    // NullPointerException; since the app component caches both, these are the same instances it
    // hands to its own targets.
    CouponInteractor_MembersInjector.injectPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getPreferencesRepository()));
    CouponInteractor_MembersInjector.injectBackEnd(instance, Preconditions.checkNotNullFromComponent(appComponent.getBackEnd()));
    return instance;
  }

  private CouponPresenter injectCouponPresenter(CouponPresenter instance) {
    CouponPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
    return instance;
  }

  public static final class Builder {
    private CouponMvpModule couponMvpModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder couponMvpModule(CouponMvpModule couponMvpModule) {
      this.couponMvpModule = Preconditions.checkNotNull(couponMvpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CouponComponent build() {
      if (couponMvpModule == null) {
        this.couponMvpModule = new CouponMvpModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponComponent(couponMvpModule, appComponent);
    }
  }
}
