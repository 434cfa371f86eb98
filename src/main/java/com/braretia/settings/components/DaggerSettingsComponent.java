/*
 * Builds the settings dependency graph and injects a SettingsActivity from it. The Builder
 * collects the four modules, supplying default settings and storage modules and rejecting a
 * missing prefs or database module. The private constructor then runs initialize once, which
 * chains factory providers from shared preferences and two Realm setups up through a storage
 * manager, a settings interactor and a settings presenter. Each inject call hands the activity to
 * the members injector built last, so the presenter it receives is obtained through that whole
 * chain.
 */
package com.braretia.settings.components;

import android.content.SharedPreferences;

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
import com.braretia.settings.interactors.ISettingsInteractor;
import com.braretia.settings.modules.SettingsModule;
import com.braretia.settings.modules.SettingsModule_ProvideSettingsInteractorFactory;
import com.braretia.settings.modules.SettingsModule_ProvideSettingsPresenterFactory;
import com.braretia.settings.presenters.ISettingsPresenter;
import com.braretia.settings.views.SettingsActivity;
import com.braretia.settings.views.SettingsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
    private Provider<ISettingsInteractor> provideSettingsInteractorProvider;

    private Provider<ISettingsPresenter> provideSettingsPresenterProvider;

    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

    private Provider<IStorageManager> provideStorageManagerProvider;

    private Provider<IDatabaseManager> provideDatabaseManagerProvider;

    private Provider<Realm> provideCacheRealmProvider;

    private Provider<RealmConfiguration> provideRealmCacheConfigProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<RealmConfiguration> provideRealmConfigProvider;

    private Provider<IPrefsManager> providePrefsManagerProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Reached only through Builder.build, which has already checked the modules, so initialize can
     * read them without null checks.
     */
    private DaggerSettingsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the providers in dependency order: each factory is handed providers assigned on
     * earlier lines, so moving a step above one it uses would pass a null provider into that
     * factory.
     */
    private void initialize(final Builder builder) {

        this.provideSharedPreferencesProvider =
                PrefsModule_ProvideSharedPreferencesFactory.create(builder.prefsModule);

        this.providePrefsManagerProvider =
                PrefsModule_ProvidePrefsManagerFactory.create(
                        builder.prefsModule, provideSharedPreferencesProvider);

        // The main Realm and the cache Realm each come from their own configuration provider,
        // giving two separate Provider<Realm> fields that the database manager receives side by
        // side.
        this.provideRealmConfigProvider =
                DatabaseModule_ProvideRealmConfigFactory.create(builder.databaseModule);

        this.provideRealmProvider =
                DatabaseModule_ProvideRealmFactory.create(
                        builder.databaseModule, provideRealmConfigProvider);

        this.provideRealmCacheConfigProvider =
                DatabaseModule_ProvideRealmCacheConfigFactory.create(builder.databaseModule);

        this.provideCacheRealmProvider =
                DatabaseModule_ProvideCacheRealmFactory.create(
                        builder.databaseModule, provideRealmCacheConfigProvider);

        // Takes the main Realm provider first and the cache Realm provider second; swapping them
        // would still compile, since both are Provider<Realm>, but would cross the two databases.
        this.provideDatabaseManagerProvider =
                DatabaseModule_ProvideDatabaseManagerFactory.create(
                        builder.databaseModule, provideRealmProvider, provideCacheRealmProvider);

        // The storage manager joins the preferences branch and the database branch; every provider
        // above this point feeds only into it.
        this.provideStorageManagerProvider =
                StorageModule_ProvideStorageManagerFactory.create(
                        builder.storageModule,
                        providePrefsManagerProvider,
                        provideDatabaseManagerProvider);

        this.provideSettingsInteractorProvider =
                SettingsModule_ProvideSettingsInteractorFactory.create(
                        builder.settingsModule, provideStorageManagerProvider);

        this.provideSettingsPresenterProvider =
                SettingsModule_ProvideSettingsPresenterFactory.create(
                        builder.settingsModule, provideSettingsInteractorProvider);

        // The presenter provider is the one provider handed to the activity's injector, so the
        // whole chain above is reached through it.
        this.settingsActivityMembersInjector =
                SettingsActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        provideSettingsPresenterProvider);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
        settingsActivityMembersInjector.injectMembers(settingsActivity);
    }

    /**
     * Collects modules through its setters, each of which rejects null with a NullPointerException
     * and returns the builder for chaining; a later call to the same setter replaces the earlier
     * module.
     */
    public static final class Builder {
        private SettingsModule settingsModule;

        private StorageModule storageModule;

        private PrefsModule prefsModule;

        private DatabaseModule databaseModule;

        private Builder() {}

        /**
         * Fills in a new SettingsModule and StorageModule when none was set, but throws
         * IllegalStateException if prefsModule or databaseModule is missing, since those two have
         * no default here. Example: builder().prefsModule(p).build() passes the first three checks
         * and fails on the database check.
         */
        public SettingsComponent build() {
            if (settingsModule == null) {
                this.settingsModule = new SettingsModule();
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
            return new DaggerSettingsComponent(this);
        }

        public Builder settingsModule(SettingsModule settingsModule) {
            if (settingsModule == null) {
                throw new NullPointerException("settingsModule");
            }
            this.settingsModule = settingsModule;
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
