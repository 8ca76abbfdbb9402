/*
 * Turns RepositoryModule.provideBackEnd into a Factory whose get() calls the module method each
 * time; checkNotNullFromProvides throws NullPointerException on a null result, and caching is left
 * to a wrapper such as DoubleCheck.
 */
package com.example.promocome.di;

import com.example.promocome.data.IBackEnd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideBackEndFactory implements Factory<IBackEnd> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideBackEndFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public IBackEnd get() {
    return provideBackEnd(module);
  }

  public static RepositoryModule_ProvideBackEndFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideBackEndFactory(module);
  }

  public static IBackEnd provideBackEnd(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackEnd());
  }
}
