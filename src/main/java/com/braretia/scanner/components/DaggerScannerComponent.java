/*
 * Builds the object graph for the scanner screen from six modules and uses it to fill a
 * ScannerFragment's presenter. The Builder collects the modules, and build() supplies defaults for
 * two of them and rejects missing ones. The constructor then calls initialize, which creates one
 * Provider per dependency in order. Each factory is given its module and the providers it depends
 * on. The chain runs from preferences and Realm storage, through the HTTP client, Retrofit and its
 * services, to the scanner interactor and presenter. inject hands the fragment to a members
 * injector that asks the presenter provider for its value.
 */
package com.braretia.scanner.components;

import android.content.SharedPreferences;

import com.braretia.application.INetworkManger;
import com.braretia.data.api.error.ApiErrorManager;
import com.braretia.data.api.error.ApiErrorResponse;
import com.braretia.data.api.modules.ApiModule;
import com.braretia.data.api.modules.ApiModule_ProvideApiClientFactory;
import com.braretia.data.api.modules.ApiModule_ProvideApiErrorConverterFactory;
import com.braretia.data.api.modules.ApiModule_ProvideApiErrorManagerFactory;
import com.braretia.data.api.modules.ApiModule_ProvideLoggingInterceptorFactory;
import com.braretia.data.api.modules.ApiModule_ProvideNetworkManagerFactory;
import com.braretia.data.api.modules.ApiModule_ProvideProductInfoServiceFactory;
import com.braretia.data.api.modules.ApiModule_ProvideRetrofitFactory;
import com.braretia.data.api.modules.ApiModule_ProvideScanServiceFactory;
import com.braretia.data.api.scanner.ProductInfoService;
import com.braretia.data.api.scanner.ScannerService;
import com.braretia.data.locale.ILocaleService;
import com.braretia.data.locale.LocaleModule;
import com.braretia.data.locale.LocaleModule_ProvideLocaleServiceFactory;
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
import com.braretia.scanner.interactors.IScannerInteractor;
import com.braretia.scanner.modules.ScannerModule;
import com.braretia.scanner.modules.ScannerModule_ProvidesScannerInteractorFactory;
import com.braretia.scanner.modules.ScannerModule_ProvidesScannerPresenterFactory;
import com.braretia.scanner.presenters.IScannerPresenter;
import com.braretia.scanner.views.ScannerFragment;
import com.braretia.scanner.views.ScannerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerScannerComponent implements ScannerComponent {
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<IPrefsManager> providePrefsManagerProvider;

  private Provider<RealmConfiguration> provideRealmConfigProvider;

  /**
   * The main Realm, built from the configuration in provideRealmConfigProvider.
   */
  private Provider<Realm> provideRealmProvider;

  private Provider<RealmConfiguration> provideRealmCacheConfigProvider;

  /**
   * A second Realm, built from its own cache configuration, separate from the main one.
   */
  private Provider<Realm> provideCacheRealmProvider;

  private Provider<IDatabaseManager> provideDatabaseManagerProvider;

  private Provider<IStorageManager> provideStorageManagerProvider;

  private Provider<ILocaleService> provideLocaleServiceProvider;

  private Provider<INetworkManger> provideNetworkManagerProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideApiClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ScannerService> provideScanServiceProvider;

  private Provider<ProductInfoService> provideProductInfoServiceProvider;

  private Provider<Converter<ResponseBody, ApiErrorResponse>> provideApiErrorConverterProvider;

  private Provider<ApiErrorManager> provideApiErrorManagerProvider;

  private Provider<IScannerInteractor> providesScannerInteractorProvider;

  private Provider<IScannerPresenter> providesScannerPresenterProvider;

  private MembersInjector<ScannerFragment> scannerFragmentMembersInjector;

  /**
   * Only build() calls this private constructor, and only after the module checks pass. The assert
   * runs only when assertions are enabled.
   */
  private DaggerScannerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each factory reads providers from fields set above it, so
   * moving a line earlier would pass a null provider into that factory.
   */
  private void initialize(final Builder builder) {

    this.provideSharedPreferencesProvider =
        PrefsModule_ProvideSharedPreferencesFactory.create(builder.prefsModule);

    // This prefs manager provider is shared by two consumers: the storage manager and the HTTP
    // client further down.
    this.providePrefsManagerProvider =
        PrefsModule_ProvidePrefsManagerFactory.create(
            builder.prefsModule, provideSharedPreferencesProvider);

    this.provideRealmConfigProvider =
        DatabaseModule_ProvideRealmConfigFactory.create(builder.databaseModule);

    this.provideRealmProvider =
        DatabaseModule_ProvideRealmFactory.create(builder.databaseModule, provideRealmConfigProvider);

    this.provideRealmCacheConfigProvider =
        DatabaseModule_ProvideRealmCacheConfigFactory.create(builder.databaseModule);

    this.provideCacheRealmProvider =
        DatabaseModule_ProvideCacheRealmFactory.create(
            builder.databaseModule, provideRealmCacheConfigProvider);

    // The database manager gets both the main Realm and the cache Realm providers.
    this.provideDatabaseManagerProvider =
        DatabaseModule_ProvideDatabaseManagerFactory.create(
            builder.databaseModule, provideRealmProvider, provideCacheRealmProvider);

    // The storage manager combines preference storage with the database manager.
    this.provideStorageManagerProvider =
        StorageModule_ProvideStorageManagerFactory.create(
            builder.storageModule, providePrefsManagerProvider, provideDatabaseManagerProvider);

    this.provideLocaleServiceProvider =
        LocaleModule_ProvideLocaleServiceFactory.create(builder.localeModule);

    this.provideNetworkManagerProvider =
        ApiModule_ProvideNetworkManagerFactory.create(builder.apiModule);

    this.provideLoggingInterceptorProvider =
        ApiModule_ProvideLoggingInterceptorFactory.create(builder.apiModule);

    // The OkHttp client is built from the logging interceptor and the prefs manager. The retrofit
    // provider below depends on this client.
    this.provideApiClientProvider =
        ApiModule_ProvideApiClientFactory.create(
            builder.apiModule, provideLoggingInterceptorProvider, providePrefsManagerProvider);

    this.provideRetrofitProvider =
        ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideApiClientProvider);

    // The same Retrofit provider feeds three consumers: this scan service, the product info
    // service, and the error body converter.
    this.provideScanServiceProvider =
        ApiModule_ProvideScanServiceFactory.create(builder.apiModule, provideRetrofitProvider);

    this.provideProductInfoServiceProvider =
        ApiModule_ProvideProductInfoServiceFactory.create(
            builder.apiModule, provideRetrofitProvider);

    this.provideApiErrorConverterProvider =
        ApiModule_ProvideApiErrorConverterFactory.create(
            builder.apiModule, provideRetrofitProvider);

    // The error manager depends on Retrofit only through the converter that reads error response
    // bodies into ApiErrorResponse.
    this.provideApiErrorManagerProvider =
        ApiModule_ProvideApiErrorManagerFactory.create(
            builder.apiModule, provideApiErrorConverterProvider);

    // The interactor brings together six dependencies: storage, locale, network state, both API
    // services, and error handling.
    this.providesScannerInteractorProvider =
        ScannerModule_ProvidesScannerInteractorFactory.create(
            builder.scannerModule,
            provideStorageManagerProvider,
            provideLocaleServiceProvider,
            provideNetworkManagerProvider,
            provideScanServiceProvider,
            provideProductInfoServiceProvider,
            provideApiErrorManagerProvider);

    this.providesScannerPresenterProvider =
        ScannerModule_ProvidesScannerPresenterFactory.create(
            builder.scannerModule, providesScannerInteractorProvider);

    // MembersInjectors.noOp() adds no injections of its own, so only the presenter from
    // providesScannerPresenterProvider is set on the fragment.
    this.scannerFragmentMembersInjector =
        ScannerFragment_MembersInjector.create(
            MembersInjectors.noOp(), providesScannerPresenterProvider);
  }

  @Override
  public void inject(ScannerFragment scannerFragment) {
    // Each call asks the provider chain for a presenter. Nothing in this class caches the values
    // the providers return.
    scannerFragmentMembersInjector.injectMembers(scannerFragment);
  }

  /**
   * Holds the modules until build(). Each setter replaces any earlier value and returns the same
   * Builder so calls can be chained.
   */
  public static final class Builder {
    private ScannerModule scannerModule;

    private ApiModule apiModule;

    private StorageModule storageModule;

    private LocaleModule localeModule;

    private PrefsModule prefsModule;

    private DatabaseModule databaseModule;

    private Builder() {}

    /**
     * scannerModule and storageModule fall back to new instances. The other four modules are
     * required, and the first missing one is reported. With nothing set, the message is "apiModule
     * must be set"; with only apiModule set, it is "localeModule must be set".
     */
    public ScannerComponent build() {
      if (scannerModule == null) {
        this.scannerModule = new ScannerModule();
      }
      if (apiModule == null) {
        throw new IllegalStateException("apiModule must be set");
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (localeModule == null) {
        throw new IllegalStateException("localeModule must be set");
      }
      if (prefsModule == null) {
        throw new IllegalStateException("prefsModule must be set");
      }
      if (databaseModule == null) {
        throw new IllegalStateException("databaseModule must be set");
      }
      return new DaggerScannerComponent(this);
    }

    public Builder scannerModule(ScannerModule scannerModule) {
      // An explicit null is rejected here with a NullPointerException, instead of falling through
      // to the default that build() would otherwise create.
      if (scannerModule == null) {
        throw new NullPointerException("scannerModule");
      }
      this.scannerModule = scannerModule;
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      // apiModule has no default, so this setter is the only way to satisfy build().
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

    public Builder localeModule(LocaleModule localeModule) {
      if (localeModule == null) {
        throw new NullPointerException("localeModule");
      }
      this.localeModule = localeModule;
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
