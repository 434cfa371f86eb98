/*
 * Assembles the object graph behind LaunchActivity. A Builder collects five modules and build()
 * checks them, after which the constructor wires one provider per binding from each module's
 * factory. Preferences and two Realm instances, a main one and a cache, each with its own
 * configuration, feed a database manager. That manager and the prefs manager feed a storage
 * manager, which with a locale service feeds the launch interactor, and the interactor feeds the
 * presenter. Only the presenter and the login fragment reach the activity, through its members
 * injector.
 */
package com.braretia.launch.components;

import android.content.SharedPreferences;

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
import com.braretia.launch.interactors.ILaunchInteractor;
import com.braretia.launch.modules.LaunchModule;
import com.braretia.launch.modules.LaunchModule_ProvideInteractorFactory;
import com.braretia.launch.modules.LaunchModule_ProvideLoginFragmentFactory;
import com.braretia.launch.modules.LaunchModule_ProvidePresenterFactory;
import com.braretia.launch.presenters.ILaunchPresenter;
import com.braretia.launch.views.LaunchActivity;
import com.braretia.launch.views.LaunchActivity_MembersInjector;
import com.braretia.login.views.LoginFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DaggerLaunchComponent implements LaunchComponent {
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<IPrefsManager> providePrefsManagerProvider;
  private Provider<RealmConfiguration> provideRealmConfigProvider;
  private Provider<Realm> provideRealmProvider;
  private Provider<RealmConfiguration> provideRealmCacheConfigProvider;
  private Provider<Realm> provideCacheRealmProvider;
  private Provider<IDatabaseManager> provideDatabaseManagerProvider;
  private Provider<IStorageManager> provideStorageManagerProvider;
  private Provider<ILocaleService> provideLocaleServiceProvider;
  private Provider<ILaunchInteractor> provideInteractorProvider;
  private Provider<ILaunchPresenter> providePresenterProvider;
  private Provider<LoginFragment> provideLoginFragmentProvider;
  private MembersInjector<LaunchActivity> launchActivityMembersInjector;
  /**
   * This constructor is private, so the only way in is Builder.build(), which guarantees every
   * module field is non-null before initialize reads them.
   */
  private DaggerLaunchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each provider is assigned before any factory that takes it as an argument.
   * Moving a line below its consumer would hand that factory a null provider. No caching wrapper
   * is applied, so any reuse of instances lies with the factories.
   */
  private void initialize(final Builder builder) {
    this.provideSharedPreferencesProvider =
        PrefsModule_ProvideSharedPreferencesFactory.create(builder.prefsModule);
    this.providePrefsManagerProvider =
        PrefsModule_ProvidePrefsManagerFactory.create(
            builder.prefsModule, provideSharedPreferencesProvider);
    this.provideRealmConfigProvider =
        DatabaseModule_ProvideRealmConfigFactory.create(builder.databaseModule);
    this.provideRealmProvider =
        DatabaseModule_ProvideRealmFactory.create(builder.databaseModule, provideRealmConfigProvider);
    // The cache Realm gets its own configuration provider, separate from the main one above, so
    // the two Realm providers can differ.
    this.provideRealmCacheConfigProvider =
        DatabaseModule_ProvideRealmCacheConfigFactory.create(builder.databaseModule);
    this.provideCacheRealmProvider =
        DatabaseModule_ProvideCacheRealmFactory.create(
            builder.databaseModule, provideRealmCacheConfigProvider);
    this.provideDatabaseManagerProvider =
        DatabaseModule_ProvideDatabaseManagerFactory.create(
            builder.databaseModule, provideRealmProvider, provideCacheRealmProvider);
    this.provideStorageManagerProvider =
        StorageModule_ProvideStorageManagerFactory.create(
            builder.storageModule, providePrefsManagerProvider, provideDatabaseManagerProvider);
    this.provideLocaleServiceProvider =
        LocaleModule_ProvideLocaleServiceFactory.create(builder.localeModule);
    this.provideInteractorProvider =
        LaunchModule_ProvideInteractorFactory.create(
            builder.launchModule, provideStorageManagerProvider, provideLocaleServiceProvider);
    this.providePresenterProvider =
        LaunchModule_ProvidePresenterFactory.create(
            builder.launchModule, provideInteractorProvider);
    this.provideLoginFragmentProvider =
        LaunchModule_ProvideLoginFragmentFactory.create(builder.launchModule);
    // MembersInjectors.noOp() stands in for the supertype step, so nothing is injected for
    // LaunchActivity's superclass here.
    this.launchActivityMembersInjector =
        LaunchActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            providePresenterProvider,
            provideLoginFragmentProvider);
  }

  @Override
  public void inject(LaunchActivity launchActivity) {
    launchActivityMembersInjector.injectMembers(launchActivity);
  }

  /**
   * Each setter rejects null at once with a NullPointerException naming the module. Calling a
   * setter twice keeps only the last module.
   */
  public static final class Builder {
    private LaunchModule launchModule;
    private StorageModule storageModule;
    private LocaleModule localeModule;
    private PrefsModule prefsModule;
    private DatabaseModule databaseModule;
    private Builder() {
    }
    /**
     * Only storageModule has a fallback, a new StorageModule(); any other missing module throws
     * IllegalStateException, checked in this order. For example, builder().launchModule(m).build()
     * gets past the storage check and fails with "localeModule must be set".
     */
    public LaunchComponent build() {
      if (launchModule == null) {
        throw new IllegalStateException("launchModule must be set");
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
      // The component reads the module fields during construction, so setter calls on this builder
      // afterwards do not change the built component.
      return new DaggerLaunchComponent(this);
    }
    public Builder launchModule(LaunchModule launchModule) {
      if (launchModule == null) {
        throw new NullPointerException("launchModule");
      }
      this.launchModule = launchModule;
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
