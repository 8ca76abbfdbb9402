/*
 * Builds the start-screen dependency graph from a StartMvpModule and an AppComponent, and fills
 * fields of StartInteractor and StartPresenter on request. The Builder must be given an
 * AppComponent before build. initialize wraps the module's interactor factory so that one
 * interactor is created lazily and reused for every presenter this component injects. The
 * repository and back end are fetched from the AppComponent again on each inject call.
 */
package com.example.promocome.di.start;

import com.example.promocome.di.AppComponent;
import com.example.promocome.ui.start.StartContract;
import com.example.promocome.ui.start.StartInteractor;
import com.example.promocome.ui.start.StartInteractor_MembersInjector;
import com.example.promocome.ui.start.StartPresenter;
import com.example.promocome.ui.start.StartPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStartComponent implements StartComponent {
  /**
   * Assigned once in initialize. Because it caches, a second injected presenter receives the same
   * interactor object as the first.
   */
  private Provider<StartContract.Interactor> provideInteractorProvider;

  private final AppComponent appComponent;

  private DaggerStartComponent(StartMvpModule startMvpModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(startMvpModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final StartMvpModule startMvpModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck.provider stores the first instance in a thread-safe way, so the module's
    // provideInteractor runs at most once per component.
    this.provideInteractorProvider = DoubleCheck.provider(StartMvpModule_ProvideInteractorFactory.create(startMvpModuleParam));
  }

  @Override
  public void inject(StartInteractor startInteractor) {
    injectStartInteractor(startInteractor);
  }

  @Override
  public void inject(StartPresenter startPresenter) {
    injectStartPresenter(startPresenter);
  }

  private StartInteractor injectStartInteractor(StartInteractor instance) {
    // Both values come from appComponent getters. A null from either getter throws instead of
    // leaving the interactor's field null.
    StartInteractor_MembersInjector.injectPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getPreferencesRepository()));
    StartInteractor_MembersInjector.injectBackEnd(instance, Preconditions.checkNotNullFromComponent(appComponent.getBackEnd()));
    return instance;
  }

  private StartPresenter injectStartPresenter(StartPresenter instance) {
    StartPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
    return instance;
  }

  public static final class Builder {
    private StartMvpModule startMvpModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder startMvpModule(StartMvpModule startMvpModule) {
      this.startMvpModule = Preconditions.checkNotNull(startMvpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is replaced by a default StartMvpModule. A missing AppComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public StartComponent build() {
      if (startMvpModule == null) {
        this.startMvpModule = new StartMvpModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStartComponent(startMvpModule, appComponent);
    }
  }
}
