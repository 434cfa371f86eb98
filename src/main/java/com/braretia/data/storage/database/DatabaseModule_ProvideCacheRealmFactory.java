/*
 * Produces the in-memory cache Realm on demand. It asks the module to open the Realm with a
 * configuration taken from a provider, and it refuses a null result.
 */
package com.braretia.data.storage.database;

import dagger.internal.Factory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCacheRealmFactory implements Factory<Realm> {

    private final DatabaseModule module;
    private final Provider<RealmConfiguration> configurationProvider;

    public DatabaseModule_ProvideCacheRealmFactory(DatabaseModule module, Provider<RealmConfiguration> configurationProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument
        // shows up later in get as a NullPointerException.
        assert module != null;
        this.module = module;
        assert configurationProvider != null;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public Realm get() {
        // Nothing is cached here, so every get call fetches a configuration and opens a Realm
        // again.
        Realm provided = this.module.provideCacheRealm(this.configurationProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Realm> create(DatabaseModule module, Provider<RealmConfiguration> configurationProvider) {
        return new DatabaseModule_ProvideCacheRealmFactory(module, configurationProvider);
    }
}
