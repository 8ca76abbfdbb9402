/*
 * Wires the application-wide object graph: a builder collects the app, MVP and repository modules,
 * the constructor turns each module method into a caching provider, and the inject methods copy
 * those cached objects into fields of presenters, interactors, the token interceptor and the form
 * dialog. Because each provider is wrapped once, all targets injected by one component instance
 * share the same interactor, preferences repository and back end. The getters hand those same
 * cached objects to dependent components such as the coupon component.
 */
package com.example.promocome.di;

import android.content.Context;

import com.example.promocome.api.TokenInterceptor;
import com.example.promocome.api.TokenInterceptor_MembersInjector;
import com.example.promocome.data.IBackEnd;
import com.example.promocome.data.IPreferencesRepository;
import com.example.promocome.di.main.MainMvpModule;
import com.example.promocome.di.main.MainMvpModule_ProvideInteractorFactory;
import com.example.promocome.ui.MainContract;
import com.example.promocome.ui.MainInteractor;
import com.example.promocome.ui.MainInteractor_MembersInjector;
import com.example.promocome.ui.MainPresenter;
import com.example.promocome.ui.MainPresenter_MembersInjector;
import com.example.promocome.ui.formdialog.FormDialog;
import com.example.promocome.ui.formdialog.FormDialog_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<MainContract.Interactor> provideInteractorProvider;

  private Provider<IPreferencesRepository> providePreferencesRepositoryProvider;

  private Provider<IBackEnd> provideBackEndProvider;

  // The builder has already checked the modules; the constructor only wires providers and builds
  // no dependency objects yet.
  private DaggerAppComponent(AppModule appModuleParam, MainMvpModule mainMvpModuleParam,
      RepositoryModule repositoryModuleParam) {

    initialize(appModuleParam, mainMvpModuleParam, repositoryModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // DoubleCheck makes each module method run at most once, on the first get(), and returns that
  // result afterwards; without it every injection would call the module method again and build a
  // new object.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final MainMvpModule mainMvpModuleParam,
      final RepositoryModule repositoryModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.provideInteractorProvider = DoubleCheck.provider(MainMvpModule_ProvideInteractorFactory.create(mainMvpModuleParam));
    this.providePreferencesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePreferencesRepositoryFactory.create(repositoryModuleParam));
    this.provideBackEndProvider = DoubleCheck.provider(RepositoryModule_ProvideBackEndFactory.create(repositoryModuleParam));
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public void inject(MainPresenter target) {
    injectMainPresenter(target);
  }

  @Override
  public void inject(MainInteractor target) {
    injectMainInteractor(target);
  }

  // Returns the cached repository, so callers outside this component share the instance injected
  // into presenters, the interceptor and the dialog.
  @Override
  public IPreferencesRepository getPreferencesRepository() {
    return providePreferencesRepositoryProvider.get();
  }

  @Override
  public void inject(TokenInterceptor target) {
    injectTokenInterceptor(target);
  }

  @Override
  public void inject(FormDialog target) {
    injectFormDialog(target);
  }

  @Override
  public IBackEnd getBackEnd() {
    return provideBackEndProvider.get();
  }

  // Both values come from cached providers, so two presenters injected by this component share one
  // interactor and one repository.
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
    MainPresenter_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    return instance;
  }

  private MainInteractor injectMainInteractor(MainInteractor instance) {
    MainInteractor_MembersInjector.injectBackEnd(instance, provideBackEndProvider.get());
    return instance;
  }

  private TokenInterceptor injectTokenInterceptor(TokenInterceptor instance) {
    TokenInterceptor_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    return instance;
  }

  // Uses the same providers as the interactor and interceptor injections, so the dialog shares
  // their back end and repository.
  private FormDialog injectFormDialog(FormDialog instance) {
    FormDialog_MembersInjector.injectBackEnd(instance, provideBackEndProvider.get());
    FormDialog_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private MainMvpModule mainMvpModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects a null argument at once with a NullPointerException, so a null module
      // never reaches build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder mainMvpModule(MainMvpModule mainMvpModule) {
      this.mainMvpModule = Preconditions.checkNotNull(mainMvpModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * A missing app or repository module makes checkBuilderRequirement throw
     * IllegalStateException, while a missing MVP module is replaced by a new default one built
     * with no arguments.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (mainMvpModule == null) {
        this.mainMvpModule = new MainMvpModule();
      }
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      return new DaggerAppComponent(appModule, mainMvpModule, repositoryModule);
    }
  }
}
