/*
 * Supplies StartContract.Interactor by calling provideInteractor on the given StartMvpModule.
 * DaggerStartComponent wraps create's result in a caching provider, so get is reached once per
 * component.
 */
package com.example.promocome.di.start;

import com.example.promocome.ui.start.StartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartMvpModule_ProvideInteractorFactory implements Factory<StartContract.Interactor> {
  private final StartMvpModule module;

  public StartMvpModule_ProvideInteractorFactory(StartMvpModule module) {
    this.module = module;
  }

  @Override
  public StartContract.Interactor get() {
    return provideInteractor(module);
  }

  public static StartMvpModule_ProvideInteractorFactory create(StartMvpModule module) {
    return new StartMvpModule_ProvideInteractorFactory(module);
  }

  /**
   * A null from the module throws here, so injected fields never receive null from this path.
   */
  public static StartContract.Interactor provideInteractor(StartMvpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor());
  }
}
