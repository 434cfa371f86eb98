/*
 * Builds the object graph behind HomeComponent. build checks that the home, API and preference
 * modules were all supplied, and initialize then wraps each HomeModule provider method in a
 * factory. The presenter factory is handed the interactor factory, so each presenter is built with
 * an interactor. inject passes a HomeActivity to a members injector, which fills its fragment
 * manager, three fragments and presenter from these providers. initialize reads only homeModule.
 */
package com.braretia.home.components;

import android.support.v4.app.FragmentManager;

import com.braretia.data.api.modules.ApiModule;
import com.braretia.data.storage.preferences.PrefsModule;
import com.braretia.home.interactors.IHomeInteractor;
import com.braretia.home.modules.HomeModule;
import com.braretia.home.modules.HomeModule_ProvideFragmentManagerFactory;
import com.braretia.home.modules.HomeModule_ProvideHomeInteractorFactory;
import com.braretia.home.modules.HomeModule_ProvideHomePresenterFactory;
import com.braretia.home.modules.HomeModule_ProvideInfoFragmentFactory;
import com.braretia.home.modules.HomeModule_ProvideScanFragmentFactory;
import com.braretia.home.modules.HomeModule_ProvidesResultFragmentFactory;
import com.braretia.home.presenters.IHomePresenter;
import com.braretia.home.views.HomeActivity;
import com.braretia.home.views.HomeActivity_MembersInjector;
import com.braretia.scanner.views.InfoFragment;
import com.braretia.scanner.views.ResultFragment;
import com.braretia.scanner.views.ScannerFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Each Provider field is set once in initialize and is then read by the members injector on
   * every inject call.
   */
  private Provider<FragmentManager> provideFragmentManagerProvider;

  private Provider<ScannerFragment> provideScanFragmentProvider;

  private Provider<InfoFragment> provideInfoFragmentProvider;

  private Provider<ResultFragment> providesResultFragmentProvider;

  private Provider<IHomeInteractor> provideHomeInteractorProvider;

  private Provider<IHomePresenter> provideHomePresenterProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, after its module checks have passed.
   */
  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideFragmentManagerProvider =
        HomeModule_ProvideFragmentManagerFactory.create(builder.homeModule);

    this.provideScanFragmentProvider =
        HomeModule_ProvideScanFragmentFactory.create(builder.homeModule);

    this.provideInfoFragmentProvider =
        HomeModule_ProvideInfoFragmentFactory.create(builder.homeModule);

    this.providesResultFragmentProvider =
        HomeModule_ProvidesResultFragmentFactory.create(builder.homeModule);

    this.provideHomeInteractorProvider =
        HomeModule_ProvideHomeInteractorFactory.create(builder.homeModule);

    // Must follow the interactor provider's assignment, because this factory takes that field as
    // input; moving it earlier would hand over a null provider.
    this.provideHomePresenterProvider =
        HomeModule_ProvideHomePresenterFactory.create(
            builder.homeModule, provideHomeInteractorProvider);

    // A no-op injector goes first, and the five providers follow in the order
    // HomeActivity_MembersInjector.create expects its parameters.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideFragmentManagerProvider,
            provideScanFragmentProvider,
            provideInfoFragmentProvider,
            providesResultFragmentProvider,
            provideHomePresenterProvider);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    // The providers are unscoped, so each injection asks HomeModule again and gets new fragments
    // and a new presenter.
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private ApiModule apiModule;

    private PrefsModule prefsModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if any setter was never called. All three modules are required
     * here, even though only homeModule feeds the graph.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException("homeModule must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException("apiModule must be set");
      }
      if (prefsModule == null) {
        throw new IllegalStateException("prefsModule must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      // The setters reject null at once, so build's checks catch only setters that were skipped.
      if (homeModule == null) {
        throw new NullPointerException("homeModule");
      }
      this.homeModule = homeModule;
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }

    public Builder prefsModule(PrefsModule prefsModule) {
      if (prefsModule == null) {
        throw new NullPointerException("prefsModule");
      }
      this.prefsModule = prefsModule;
      return this;
    }
  }
}
