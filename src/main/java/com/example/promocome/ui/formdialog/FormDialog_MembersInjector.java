/*
 * Fills FormDialog's backEnd and preferencesRepository fields from two Providers. injectMembers
 * reads each provider once per call and writes the values straight into the dialog's fields. The
 * static setters let a caller assign values it already holds.
 */
package com.example.promocome.ui.formdialog;

import com.example.promocome.data.IBackEnd;
import com.example.promocome.data.IPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormDialog_MembersInjector implements MembersInjector<FormDialog> {
  private final Provider<IBackEnd> backEndProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public FormDialog_MembersInjector(Provider<IBackEnd> backEndProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.backEndProvider = backEndProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<FormDialog> create(Provider<IBackEnd> backEndProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new FormDialog_MembersInjector(backEndProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(FormDialog instance) {
    // The back end is assigned before the repository, so if its provider throws, the repository
    // field stays unset. A null value from either provider is stored without a check.
    injectBackEnd(instance, backEndProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectBackEnd(FormDialog instance, IBackEnd backEnd) {
    instance.backEnd = backEnd;
  }

  public static void injectPreferencesRepository(FormDialog instance,
      IPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
