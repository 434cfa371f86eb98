/*
 * Read-only view of one recorded movement: product identifiers, position as strings, a location
 * and a timestamp.
 */
package com.braretia.data.api.models;

public interface IMovement {

    String getProductCode();

    String getItemNumber();

    String getBatchNumber();

    String getLatitude();

    String getLongitude();

    String getLocation();

    DateTime getDateTime();
}
