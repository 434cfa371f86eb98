/*
 * Accessors Realm uses to read and write a location's key, latitude and longitude.
 */
package io.realm;

public interface LocationRealmProxyInterface {
    String realmGet$key();
    void realmSet$key(String value);

    double realmGet$latitude();
    void realmSet$latitude(double value);

    double realmGet$longitude();
    void realmSet$longitude(double value);
}
