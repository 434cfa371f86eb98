/*
 * Supplies two Realm configurations and the Realms opened from them, then wires both Realms into
 * the IDatabaseManager. The named qualifiers tie each Realm to its configuration. One is the
 * persistent file for user data and the other is the in-memory store for the GPS cache.
 */
package com.braretia.data.storage.database;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Named;

@Module
public class DatabaseModule {

    private static final String NAME = "pp.realm";
    private static final String CACHE_NAME = "pp_cache.realm";
    private Context context;

    public DatabaseModule(Context context) {
        this.context = context;
    }

    @Provides     @Named("ppRealmConfig")
    RealmConfiguration provideRealmConfig() {
        // The builder takes the application context rather than the context passed to the module.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(context.getApplicationContext());
        builder.name(NAME);
        return builder.build();
    }

    @Provides
    @Named("ppRealm")
    Realm provideRealm(@Named("ppRealmConfig") RealmConfiguration config) {
        return Realm.getInstance(config);
    }

    @Provides     @Named("ppCacheRealmConfig")
    RealmConfiguration provideRealmCacheConfig() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(context.getApplicationContext());
        builder.name(CACHE_NAME);
        // The cache keeps its data only in memory, so the stored location is gone once every
        // instance of this Realm has been closed.
        builder.inMemory();
        return builder.build();
    }

    @Provides
    @Named("ppRealmCache")
    Realm provideCacheRealm(@Named("ppCacheRealmConfig") RealmConfiguration config) {
        return Realm.getInstance(config);
    }

    @Provides
    IDatabaseManager provideDatabaseManager(@Named("ppRealm") Realm realm, @Named("ppRealmCache") Realm cache){
        return new DatabaseManager(realm, cache);
    }

}
