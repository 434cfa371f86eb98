/*
 * Builds an IDatabaseManager on each get call. It pulls one Realm from each of two providers and
 * passes them to the module, and a null result becomes a NullPointerException.
 */
package com.braretia.data.storage.database;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseManagerFactory implements Factory<IDatabaseManager> {

    private final DatabaseModule module;
    private final Provider<Realm> realmProvider;
    private final Provider<Realm> realmCacheProvider;

    public DatabaseModule_ProvideDatabaseManagerFactory(DatabaseModule module, Provider<Realm> realmProvider, Provider<Realm> realmCacheProvider) {
        assert module != null;
        this.module = module;
        assert realmProvider != null;
        this.realmProvider = realmProvider;
        assert realmCacheProvider != null;
        this.realmCacheProvider = realmCacheProvider;
    }

    @Override
    public IDatabaseManager get() {
        // Argument order matters: the first provider supplies the persistent Realm and the second
        // supplies the cache, matching the module method and the DatabaseManager constructor.
        IDatabaseManager provided = this.module.provideDatabaseManager(this.realmProvider.get(), this.realmCacheProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * create is a static shorthand for the constructor and takes the same argument order.
     */
    public static Factory<IDatabaseManager> create(DatabaseModule module, Provider<Realm> realmProvider, Provider<Realm> realmCacheProvider) {
        return new DatabaseModule_ProvideDatabaseManagerFactory(module, realmProvider, realmCacheProvider);
    }
}
