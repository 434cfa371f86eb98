/*
 * Opens the persistent Realm on demand by passing a configuration from its provider to the
 * module's provideRealm, and turns a null result into a NullPointerException.
 */
package com.braretia.data.storage.database;

import dagger.internal.Factory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRealmFactory implements Factory<Realm> {

    private final DatabaseModule module;
    private final Provider<RealmConfiguration> configurationProvider;

    public DatabaseModule_ProvideRealmFactory(DatabaseModule module, Provider<RealmConfiguration> configurationProvider) {
        // These asserts are checked only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert configurationProvider != null;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public Realm get() {
        // Nothing is cached, so each get call fetches a fresh configuration and asks Realm for an
        // instance again.
        Realm provided = this.module.provideRealm(this.configurationProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Realm> create(DatabaseModule module, Provider<RealmConfiguration> configurationProvider) {
        return new DatabaseModule_ProvideRealmFactory(module, configurationProvider);
    }
}
