/*
 * Sets MainInteractor's backEnd field from a Provider. injectMembers asks the provider for a value
 * on each call, and the static injectBackEnd lets a caller assign a value it already holds.
 */
package com.example.promocome.ui;

import com.example.promocome.data.IBackEnd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainInteractor_MembersInjector implements MembersInjector<MainInteractor> {
  private final Provider<IBackEnd> backEndProvider;

  public MainInteractor_MembersInjector(Provider<IBackEnd> backEndProvider) {
    this.backEndProvider = backEndProvider;
  }

  public static MembersInjector<MainInteractor> create(Provider<IBackEnd> backEndProvider) {
    return new MainInteractor_MembersInjector(backEndProvider);
  }

  @Override
  public void injectMembers(MainInteractor instance) {
    injectBackEnd(instance, backEndProvider.get());
  }

  public static void injectBackEnd(MainInteractor instance, IBackEnd backEnd) {
    instance.backEnd = backEnd;
  }
}
