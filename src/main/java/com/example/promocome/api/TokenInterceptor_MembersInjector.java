/*
 * Fills the preferences repository field of a TokenInterceptor from a provider, either per
 * instance through injectMembers or through the static injector, which a component can call with a
 * value it already holds.
 */
package com.example.promocome.api;

import com.example.promocome.data.IPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenInterceptor_MembersInjector implements MembersInjector<TokenInterceptor> {
  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public TokenInterceptor_MembersInjector(
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<TokenInterceptor> create(
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new TokenInterceptor_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(TokenInterceptor instance) {
    // The provider is asked on every call, so whether interceptors share one repository depends on
    // how that provider caches.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(TokenInterceptor instance,
      IPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
