/*
 * Fills the two injected Realm fields of an existing DatabaseManager from one Realm provider;
 * create builds the injector from that provider.
 */
package com.braretia.data.storage.database;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class DatabaseManager_MembersInjector implements MembersInjector<DatabaseManager> {

    private final Provider<Realm> realmProvider;

    public DatabaseManager_MembersInjector(Provider<Realm> realmProvider) {
        assert realmProvider != null;
        this.realmProvider = realmProvider;
    }

    @Override
    public void injectMembers(DatabaseManager instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are filled by separate get() calls on the same provider, so both come from
        // one binding.
        instance.realm = this.realmProvider.get();
        instance.realmCache = this.realmProvider.get();
    }

    public static MembersInjector<DatabaseManager> create(Provider<Realm> realmProvider) {
        return new DatabaseManager_MembersInjector(realmProvider);
    }
}
