/*
 * Dagger module that provides IStorageManager as a StorageManager built from the preference and
 * database managers, and includes PrefsModule and DatabaseModule with it.
 */
package com.braretia.data.storage;

import com.braretia.data.storage.database.DatabaseModule;
import com.braretia.data.storage.database.IDatabaseManager;
import com.braretia.data.storage.preferences.IPrefsManager;
import com.braretia.data.storage.preferences.PrefsModule;

import dagger.Module;
import dagger.Provides;

@Module(includes = {
        PrefsModule.class,
        DatabaseModule.class
})
public class StorageModule {

    // No scope annotation is applied here, so each call builds a new StorageManager.
    @Provides
    IStorageManager provideStorageManager(IPrefsManager prefsManager, IDatabaseManager databaseManager) {
        return new StorageManager(prefsManager, databaseManager);
    }
}
