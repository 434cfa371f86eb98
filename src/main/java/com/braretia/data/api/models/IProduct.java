/*
 * Read-only view of a scanned product: identifiers, an item-number range and coordinates as
 * doubles.
 */
package com.braretia.data.api.models;

public interface IProduct {
    String getProductCode();

    String getItemNumber();

    String getFromItemNumber();

    String getToItemNumber();

    String getBatchNumber();

    double getLatitude();

    double getLongitude();
}
