/*
 * Read-only view of a parsed barcode: type, product, batch, item number and sequence range.
 */
package com.braretia.settings.models;

public interface IBarcode {
    String getBarcodeType();

    String getProductNumber();

    String getBatchNumber();

    String getItemNumber();

    String getFromSequence();

    String getToSequence();
}
