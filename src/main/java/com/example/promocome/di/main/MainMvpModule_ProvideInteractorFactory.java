/*
 * Supplies MainContract.Interactor instances by delegating to the module's provideInteractor
 * method. A component can use either this object's get or the static helper directly.
 */
package com.example.promocome.di.main;

import com.example.promocome.ui.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainMvpModule_ProvideInteractorFactory implements Factory<MainContract.Interactor> {
  private final MainMvpModule module;

  public MainMvpModule_ProvideInteractorFactory(MainMvpModule module) {
    this.module = module;
  }

  @Override
  public MainContract.Interactor get() {
    return provideInteractor(module);
  }

  public static MainMvpModule_ProvideInteractorFactory create(MainMvpModule module) {
    return new MainMvpModule_ProvideInteractorFactory(module);
  }

  /**
   * A null result from the module raises an exception here, so a null never reaches an injected
   * field.
   */
  public static MainContract.Interactor provideInteractor(MainMvpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor());
  }
}
