/*
 * Supplies the main RealmConfiguration by calling provideRealmConfig on the module for every
 * get(). A null result throws, and create() only wraps the constructor.
 */
package com.braretia.data.storage.database;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

public final class DatabaseModule_ProvideRealmConfigFactory implements Factory<RealmConfiguration> {

    private final DatabaseModule module;

    public DatabaseModule_ProvideRealmConfigFactory(DatabaseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RealmConfiguration get() {
        // No instance is kept here, so any sharing is up to the module.
        RealmConfiguration provided = this.module.provideRealmConfig();
        // A null from a non-@Nullable @Provides method is rejected here instead of being injected.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<RealmConfiguration> create(DatabaseModule module) {
        return new DatabaseModule_ProvideRealmConfigFactory(module);
    }
}
