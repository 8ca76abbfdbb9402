/*
 * Fills MainPresenter's interactor and preferencesRepository fields from two Providers.
 * injectMembers queries each provider once per call, the interactor first and then the repository.
 * The static setters assign values directly without building this object.
 */
package com.example.promocome.ui;

import com.example.promocome.data.IPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  /**
   * Whether several presenters share one interactor depends on the Provider passed in, since get
   * is called anew for each presenter.
   */
  private final Provider<MainContract.Interactor> interactorProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public MainPresenter_MembersInjector(Provider<MainContract.Interactor> interactorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<MainContract.Interactor> interactorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new MainPresenter_MembersInjector(interactorProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Values are written with no null check. If the interactor provider throws, the repository
    // field stays unset.
    injectInteractor(instance, interactorProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectInteractor(MainPresenter instance,
      MainContract.Interactor interactor) {
    instance.interactor = interactor;
  }

  public static void injectPreferencesRepository(MainPresenter instance,
      IPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
