/*
 * Keeps one user record in one Realm and one GPS location in a second Realm, and reads them back
 * through RxJava Observables. Writes run at once inside a transaction. Each read or delete runs
 * again on every subscription: it opens a transaction, queries the first matching row, and then
 * either emits a detached copy or signals an error. All methods share both Realms, and close shuts
 * them together, so it belongs after the last use.
 */
package com.braretia.data.storage.database;

import com.braretia.data.storage.models.Location;
import com.braretia.data.storage.models.User;

import io.realm.Realm;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class DatabaseManager implements IDatabaseManager {

    @Inject
    Realm realm;
    @Inject
    Realm realmCache;

    /**
     * The persistent Realm comes first and the cache Realm second; swapping them would send user
     * and location data to the wrong store.
     */
    public DatabaseManager(Realm realm, Realm cache) {
        this.realm = realm;
        this.realmCache = cache;
    }

    @Override
    public void storeUser(User user) {
        // copyToRealmOrUpdate matches on the User primary key, so storing a user whose key already
        // exists replaces that row rather than adding one.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(user);
        realm.commitTransaction();
    }

    @Override
    public Observable<User> retrieveUser() {

        return Observable.create(new Observable.OnSubscribe<User>() {
            @Override
            public void call(Subscriber<? super User> subscriber) {
                realm.beginTransaction();
                // findFirst takes whichever User row comes first, so if several users are stored,
                // only one is emitted.
                User realmUser = realm.where(User.class).findFirst();

                if (realmUser == null) {
                    // No user is stored, so the transaction is cancelled rather than left open.
                    realm.cancelTransaction();
                    subscriber.onError(new Throwable("No stored user found"));
                    return;
                }
                // copyFromRealm returns an unmanaged copy, which the subscriber can keep using
                // after the transaction ends or the Realm is closed.
                User user = realm.copyFromRealm(realmUser);
                realm.commitTransaction();

                subscriber.onNext(user);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public Observable<Void> deleteUser() {

        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                realm.beginTransaction();
                User user = realm.where(User.class).findFirst();
                // With no stored user, as on a second logout, there is nothing left to delete.
                if (user != null) {
                    user.deleteFromRealm();
                }
                realm.commitTransaction();

                // A single null item is emitted even when no user existed, so subscribers always
                // see one onNext followed by onCompleted.
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public void cacheGPS(double lat, double lon) {
        realmCache.beginTransaction();
        // Every Location has the same fixed primary key. Calling cacheGPS(1.0, 2.0) and then
        // cacheGPS(3.0, 4.0) therefore leaves one row holding 3.0 and 4.0.
        realmCache.copyToRealmOrUpdate(new Location(lat, lon));
        realmCache.commitTransaction();
    }

    @Override
    public Observable<Location> retrieveGPS() {

        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(Subscriber<? super Location> subscriber) {

                realmCache.beginTransaction();
                Location realmLocation = realmCache.where(Location.class).findFirst();

                if (realmLocation != null) {
                    Location location = realmCache.copyFromRealm(realmLocation);
                    realmCache.commitTransaction();
                    subscriber.onNext(location);
                    subscriber.onCompleted();
                } else {
                    realmCache.cancelTransaction();
                    subscriber.onError(new Throwable("No cached location found"));
                }
            }
        });

    }

    @Override
    public void close() {
        realm.close();
        realmCache.close();
    }

}
