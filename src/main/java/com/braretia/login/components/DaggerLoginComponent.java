/*
 * Dagger implementation of LoginComponent that wires providers from the login, API, storage,
 * preferences and database modules into LoginFragment. initialize creates each provider once, in
 * dependency order. The chain runs from the presenter to the interactor, and from the interactor
 * to the storage manager, network manager and user service. No provider here is wrapped in a
 * caching layer, so each get() rebuilds its chain. Builder requires apiModule, prefsModule and
 * databaseModule, and creates LoginModule and StorageModule itself when they are not supplied.
 */
package com.braretia.login.components;

import android.content.SharedPreferences;

import com.braretia.application.INetworkManger;
import com.braretia.data.api.modules.ApiModule;
import com.braretia.data.api.modules.ApiModule_ProvideApiClientFactory;
import com.braretia.data.api.modules.ApiModule_ProvideLoggingInterceptorFactory;
import com.braretia.data.api.modules.ApiModule_ProvideNetworkManagerFactory;
import com.braretia.data.api.modules.ApiModule_ProvideRetrofitFactory;
import com.braretia.data.api.modules.ApiModule_ProvideUserServiceFactory;
import com.braretia.data.api.user.UserService;
import com.braretia.data.storage.IStorageManager;
import com.braretia.data.storage.StorageModule;
import com.braretia.data.storage.StorageModule_ProvideStorageManagerFactory;
import com.braretia.data.storage.database.DatabaseModule;
import com.braretia.data.storage.database.DatabaseModule_ProvideCacheRealmFactory;
import com.braretia.data.storage.database.DatabaseModule_ProvideDatabaseManagerFactory;
import com.braretia.data.storage.database.DatabaseModule_ProvideRealmCacheConfigFactory;
import com.braretia.data.storage.database.DatabaseModule_ProvideRealmConfigFactory;
import com.braretia.data.storage.database.DatabaseModule_ProvideRealmFactory;
import com.braretia.data.storage.database.IDatabaseManager;
import com.braretia.data.storage.preferences.IPrefsManager;
import com.braretia.data.storage.preferences.PrefsModule;
import com.braretia.data.storage.preferences.PrefsModule_ProvidePrefsManagerFactory;
import com.braretia.data.storage.preferences.PrefsModule_ProvideSharedPreferencesFactory;
import com.braretia.login.interactors.ILoginInteractor;
import com.braretia.login.modules.LoginModule;
import com.braretia.login.modules.LoginModule_ProvideVerificationInteractorFactory;
import com.braretia.login.modules.LoginModule_ProvideVerificationPresenterFactory;
import com.braretia.login.presenters.ILoginPresenter;
import com.braretia.login.views.LoginFragment;
import com.braretia.login.views.LoginFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Provider fields are assigned once in initialize. After that they are reached only through
   * loginFragmentMembersInjector.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<IPrefsManager> providePrefsManagerProvider;

  private Provider<RealmConfiguration> provideRealmConfigProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<RealmConfiguration> provideRealmCacheConfigProvider;

  private Provider<Realm> provideCacheRealmProvider;

  private Provider<IDatabaseManager> provideDatabaseManagerProvider;

  private Provider<IStorageManager> provideStorageManagerProvider;

  private Provider<INetworkManger> provideNetworkManagerProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideApiClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<ILoginInteractor> provideVerificationInteractorProvider;

  private Provider<ILoginPresenter> provideVerificationPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  /**
   * Reached only from Builder.build, which has already filled or rejected every module field.
   */
  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Shared preferences come first because the prefs manager depends on them, and both the
    // storage manager and the API client depend on the prefs manager.
    this.provideSharedPreferencesProvider =
        PrefsModule_ProvideSharedPreferencesFactory.create(builder.prefsModule);

    this.providePrefsManagerProvider =
        PrefsModule_ProvidePrefsManagerFactory.create(
            builder.prefsModule, provideSharedPreferencesProvider);

    this.provideRealmConfigProvider =
        DatabaseModule_ProvideRealmConfigFactory.create(builder.databaseModule);

    // Two separate Realm chains are built, the main Realm from the regular config and the cache
    // Realm from the cache config. Both then feed the database manager.
    this.provideRealmProvider =
        DatabaseModule_ProvideRealmFactory.create(builder.databaseModule, provideRealmConfigProvider);

    this.provideRealmCacheConfigProvider =
        DatabaseModule_ProvideRealmCacheConfigFactory.create(builder.databaseModule);

    this.provideCacheRealmProvider =
        DatabaseModule_ProvideCacheRealmFactory.create(
            builder.databaseModule, provideRealmCacheConfigProvider);

    this.provideDatabaseManagerProvider =
        DatabaseModule_ProvideDatabaseManagerFactory.create(
            builder.databaseModule, provideRealmProvider, provideCacheRealmProvider);

    // The storage manager combines the prefs manager and database manager providers. It is later
    // handed to the login interactor.
    this.provideStorageManagerProvider =
        StorageModule_ProvideStorageManagerFactory.create(
            builder.storageModule, providePrefsManagerProvider, provideDatabaseManagerProvider);

    this.provideNetworkManagerProvider =
        ApiModule_ProvideNetworkManagerFactory.create(builder.apiModule);

    this.provideLoggingInterceptorProvider =
        ApiModule_ProvideLoggingInterceptorFactory.create(builder.apiModule);

    // The API client takes the prefs manager as well as the logging interceptor. Retrofit is built
    // on this client, and the user service is built on Retrofit.
    this.provideApiClientProvider =
        ApiModule_ProvideApiClientFactory.create(
            builder.apiModule, provideLoggingInterceptorProvider, providePrefsManagerProvider);

    this.provideRetrofitProvider =
        ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideApiClientProvider);

    this.provideUserServiceProvider =
        ApiModule_ProvideUserServiceFactory.create(builder.apiModule, provideRetrofitProvider);

    // The interactor receives the storage, network manager and user service providers. The
    // presenter factory below wraps this interactor provider.
    this.provideVerificationInteractorProvider =
        LoginModule_ProvideVerificationInteractorFactory.create(
            builder.loginModule,
            provideStorageManagerProvider,
            provideNetworkManagerProvider,
            provideUserServiceProvider);

    this.provideVerificationPresenterProvider =
        LoginModule_ProvideVerificationPresenterFactory.create(
            builder.loginModule, provideVerificationInteractorProvider);

    // MembersInjectors.noOp stands in for the supertype injector, so only the presenter field is
    // filled by this injector.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideVerificationPresenterProvider);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    // Each call fetches a presenter from its provider, which through the unscoped chain builds a
    // new interactor and its dependencies.
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private ApiModule apiModule;

    private StorageModule storageModule;

    private PrefsModule prefsModule;

    private DatabaseModule databaseModule;

    private Builder() {}

    /**
     * LoginModule and StorageModule get default instances. apiModule, prefsModule and
     * databaseModule have no default, so, for example,
     * builder().apiModule(a).prefsModule(p).build() throws IllegalStateException("databaseModule
     * must be set").
     */
    public LoginComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (apiModule == null) {
        throw new IllegalStateException("apiModule must be set");
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (prefsModule == null) {
        throw new IllegalStateException("prefsModule must be set");
      }
      if (databaseModule == null) {
        throw new IllegalStateException("databaseModule must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Each setter rejects null at once with a NullPointerException naming the module and returns
     * the builder for chaining. Calling a setter twice keeps the last value.
     */
    public Builder loginModule(LoginModule loginModule) {
      if (loginModule == null) {
        throw new NullPointerException("loginModule");
      }
      this.loginModule = loginModule;
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      if (storageModule == null) {
        throw new NullPointerException("storageModule");
      }
      this.storageModule = storageModule;
      return this;
    }

    public Builder prefsModule(PrefsModule prefsModule) {
      if (prefsModule == null) {
        throw new NullPointerException("prefsModule");
      }
      this.prefsModule = prefsModule;
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      if (databaseModule == null) {
        throw new NullPointerException("databaseModule");
      }
      this.databaseModule = databaseModule;
      return this;
    }
  }
}
