/*
 * Splits storage between preferences and a database. The authentication code, the token and the
 * existing-user flag go to IPrefsManager, while user records and cached GPS coordinates go to
 * IDatabaseManager. storeUser and deleteUser each act on both stores, so the flag and the user
 * record change together.
 */
package com.braretia.data.storage;

import com.braretia.data.api.models.IUser;
import com.braretia.data.storage.database.IDatabaseManager;
import com.braretia.data.storage.models.Location;
import com.braretia.data.storage.models.User;
import com.braretia.data.storage.preferences.IPrefsManager;

import javax.inject.Inject;

import rx.Observable;

public class StorageManager implements IStorageManager {
    @Inject
    IPrefsManager prefsManager;

    @Inject
    IDatabaseManager databaseManager;

    public StorageManager(IPrefsManager prefsManager, IDatabaseManager databaseManager) {
        this.prefsManager = prefsManager;
        this.databaseManager = databaseManager;
    }

    @Override
    public boolean userExists() {
        // The answer comes from the preferences flag alone; the database is not queried.
        return prefsManager.checkForExistingUser();
    }

    @Override
    public void storeAuthentication(String code, String token) {
        prefsManager.storeAuthenticationCode(code);
        prefsManager.storeAuthenticationToken(token);
    }

    @Override
    public String retrieveAuthenticationCode() {
        return prefsManager.getAuthenticationCode();
    }

    @Override
    public void storeUser(String key, IUser apiUser) {
        // Turns the API user into the storage model and sets its key before saving it.
        User realmUser = new User(apiUser);
        realmUser.setKey(key);
        databaseManager.storeUser(realmUser);
        // The flag is set only after the record has been handed to the database manager.
        prefsManager.flagExistingUser();
    }

    @Override
    public Observable<Void> deleteUser() {
        // The preferences are cleared as soon as this method is called, whereas the database
        // deletion is carried by the returned Observable.
        prefsManager.deleteUser();
        return databaseManager.deleteUser();
    }

    @Override
    public void cacheLocation(double latitude, double longitude) {
        databaseManager.cacheGPS(latitude, longitude);
    }

    @Override
    public Observable<Location> retrieveLocation() {
        return databaseManager.retrieveGPS();
    }

    @Override
    public Observable<User> retrieveUser() {
        return databaseManager.retrieveUser();
    }

    @Override
    public void cancelRequests() {
        // Closing the database manager is the only step cancelRequests takes.
        databaseManager.close();
    }
}
