/*
 * Sets out local storage for authentication data, the signed-in user and the last known location.
 * Reads and user deletion return Observables, stores are plain calls, and cancelRequests ends
 * storage access.
 */
package com.braretia.data.storage;

import com.braretia.data.api.models.IUser;
import com.braretia.data.storage.models.Location;
import com.braretia.data.storage.models.User;

import rx.Observable;

public interface IStorageManager {
    boolean userExists();

    void storeAuthentication(String code, String token);

    String retrieveAuthenticationCode();

    void storeUser(String key, IUser apiUser);

    Observable<Void> deleteUser();

    void cacheLocation(double latitude, double longitude);

    Observable<Location> retrieveLocation();

    Observable<User> retrieveUser();

    void cancelRequests();
}
