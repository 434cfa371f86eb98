/*
 * Builds a request body from a Product and a ScanDirection, which Gson writes out with snake_case
 * keys. The coordinates are turned into strings and the direction into its lowercase value. Item
 * fields are copied only when the product has them.
 */
package com.braretia.data.api.models;

import com.google.gson.annotations.SerializedName;

public class MovementPostBody {

    @SerializedName("product_code") String productCode;
    @SerializedName("item_number") String itemNumber;
    @SerializedName("batch_number") String batchNumber;
    @SerializedName("current_latitude") String latitude;
    @SerializedName("current_longitude") String longitude;
    @SerializedName("scan_direction") String scanDirection;

    @SerializedName("to_item_number") String toItemNumber;
    @SerializedName("from_item_number") String fromItemNumber;

    public MovementPostBody(Product product, ScanDirection scanDirection) {
        this.productCode = product.getProductCode();
        this.batchNumber = product.getBatchNumber();
        // String.valueOf on a double gives, for example, 51.5 -> "51.5". A coordinate the Product
        // never set is sent as "0.0".
        this.latitude = String.valueOf(product.getLatitude());
        this.longitude = String.valueOf(product.getLongitude());
        this.scanDirection = scanDirection.toString();
        // Null item fields stay null, and Gson leaves null fields out by default, so a single item
        // and a from/to range each send only their own keys.
        if (product.getItemNumber() != null) {
            this.itemNumber = product.getItemNumber();
        }
        if (product.getToItemNumber() != null) {
            this.toItemNumber = product.getToItemNumber();
        }
        if (product.getFromItemNumber() != null) {
            this.fromItemNumber = product.getFromItemNumber();
        }
    }

    /**
     * Summary for logging. It leaves out the to and from item numbers.
     */
    @Override public String toString() {
        return String.format(
            "Movement >>> ProductCode = %s, ItemNumber = %s, BatchNumber = %s, CurrentLatitude = %s, CurrentLongitude = %s, ScanDirection = %s",
            productCode, itemNumber, batchNumber, latitude, longitude, scanDirection);
    }
}
