/*
 * Read-only accessors for a date string, its time zone and a time-zone type number.
 */
package com.braretia.data.api.models;

public interface IDateTime {
    String getDate();

    String getTimeZone();

    int getTimeZoneType();
}
