/*
 * Fills the interactor field of an existing StartPresenter from a provider of
 * StartContract.Interactor. injectMembers asks the provider for one value per call and passes it
 * to the static injectInteractor. That method assigns the field directly and can also be called on
 * its own.
 */
package com.example.promocome.ui.start;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartPresenter_MembersInjector implements MembersInjector<StartPresenter> {
  private final Provider<StartContract.Interactor> interactorProvider;

  public StartPresenter_MembersInjector(Provider<StartContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<StartPresenter> create(
      Provider<StartContract.Interactor> interactorProvider) {
    return new StartPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(StartPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(StartPresenter instance, StartContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
