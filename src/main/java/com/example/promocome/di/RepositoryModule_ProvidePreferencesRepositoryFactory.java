/*
 * Adapts RepositoryModule.providePreferencesRepository to Dagger's Factory interface, calling the
 * module method afresh on each get() with no caching of its own.
 */
package com.example.promocome.di;

import com.example.promocome.data.IPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidePreferencesRepositoryFactory implements Factory<IPreferencesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidePreferencesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public IPreferencesRepository get() {
    return providePreferencesRepository(module);
  }

  public static RepositoryModule_ProvidePreferencesRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvidePreferencesRepositoryFactory(module);
  }

  // A null result from the module method becomes a NullPointerException here rather than a null
  // field in an injected object.
  public static IPreferencesRepository providePreferencesRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesRepository());
  }
}
