/*
 * A Realm model for one cached position. Its fixed primary key makes every stored Location
 * overwrite the same row.
 */
package com.braretia.data.storage.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Location extends RealmObject {

    @PrimaryKey
    String key = "current-location";

    double latitude;
    double longitude;

    /**
     * Realm needs this no-argument constructor to create instances itself.
     */
    public Location() {
    }

    public Location(double lat, double lon) {
        this.latitude = lat;
        this.longitude = lon;
    }

    public double getLongitude(){
        return longitude;
    }

    public double getLatitude(){
        return latitude;
    }
}
