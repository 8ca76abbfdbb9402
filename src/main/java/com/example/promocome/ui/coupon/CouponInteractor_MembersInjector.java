/*
 * Fills CouponInteractor's preferencesRepository and backEnd fields from two Providers.
 * injectMembers asks each provider for a fresh value on every call, the repository first, and
 * assigns it directly. The static setters let a caller assign values it already holds without
 * creating this injector.
 */
package com.example.promocome.ui.coupon;

import com.example.promocome.data.IBackEnd;
import com.example.promocome.data.IPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponInteractor_MembersInjector implements MembersInjector<CouponInteractor> {
  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<IBackEnd> backEndProvider;

  public CouponInteractor_MembersInjector(
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<IBackEnd> backEndProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.backEndProvider = backEndProvider;
  }

  public static MembersInjector<CouponInteractor> create(
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<IBackEnd> backEndProvider) {
    return new CouponInteractor_MembersInjector(preferencesRepositoryProvider, backEndProvider);
  }

  @Override
  public void injectMembers(CouponInteractor instance) {
    // A null from either provider is stored as is. An exception from the repository provider stops
    // injection before backEnd is set, leaving that field untouched.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectBackEnd(instance, backEndProvider.get());
  }

  public static void injectPreferencesRepository(CouponInteractor instance,
      IPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectBackEnd(CouponInteractor instance, IBackEnd backEnd) {
    instance.backEnd = backEnd;
  }
}
