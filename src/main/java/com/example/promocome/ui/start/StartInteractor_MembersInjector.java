/*
 * Sets the two fields StartInteractor needs, a preferences repository and a back end, on an
 * instance that already exists. create stores the two providers. On each call, injectMembers takes
 * one value from each provider and passes it to the static setters, preferences first. The setters
 * write the fields directly, so those fields must be visible in this package.
 */
package com.example.promocome.ui.start;

import com.example.promocome.data.IBackEnd;
import com.example.promocome.data.IPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartInteractor_MembersInjector implements MembersInjector<StartInteractor> {
  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<IBackEnd> backEndProvider;

  public StartInteractor_MembersInjector(
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<IBackEnd> backEndProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.backEndProvider = backEndProvider;
  }

  public static MembersInjector<StartInteractor> create(
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<IBackEnd> backEndProvider) {
    return new StartInteractor_MembersInjector(preferencesRepositoryProvider, backEndProvider);
  }

  @Override
  public void injectMembers(StartInteractor instance) {
    // get() runs on every injection, so whether instances share one repository depends on the
    // provider.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectBackEnd(instance, backEndProvider.get());
  }

  public static void injectPreferencesRepository(
      StartInteractor instance, IPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectBackEnd(StartInteractor instance, IBackEnd backEnd) {
    instance.backEnd = backEnd;
  }
}
