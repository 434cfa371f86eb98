/*
 * Contract for storing and reading the single user and the cached GPS location; reads and
 * deletions report their results through Observables.
 */
package com.braretia.data.storage.database;

import com.braretia.data.storage.models.Location;
import com.braretia.data.storage.models.User;

import rx.Observable;

public interface IDatabaseManager {

    void storeUser(User user);
    Observable<User> retrieveUser();
    Observable<Void> deleteUser();
    void cacheGPS(double lat, double lon);
    Observable<Location> retrieveGPS();
    void close();
}
