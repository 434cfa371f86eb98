package com.braretia.settings.models;

/**
 * Parsed from a comma-separated string: type, product, batch, then either one item number or a
 * from/to sequence pair.
 */
public class Barcode implements IBarcode {
    public static final String TAG_PP1 = "PP1";
    public static final String TAG_PP2 = "PP2";

    private String barcodeType;
    private String productNumber;
    private String batchNumber;
    private String itemNumber;
    private String fromSequence;
    private String toSequence;

    public Barcode(String barcodeString) {
        // Java's split drops trailing empty tokens, so "PP1,A,B," yields 3 tokens and no item
        // number. Fewer than 3 tokens leave every field null, and the barcode is invalid.
        String[] tokens = barcodeString.split(",");
        if (tokens.length < 3) {
            return;
        }

        this.barcodeType = tokens[0];
        this.productNumber = tokens[1];
        this.batchNumber = tokens[2];

        // Any count other than 4 or 5 leaves the item and sequence fields null. "PP2,P,B,10,20"
        // gives from "10", to "20".
        if (tokens.length == 4) {
            this.itemNumber = tokens[3];
        } else if (tokens.length == 5) {
            this.fromSequence = tokens[3];
            this.toSequence = tokens[4];
        }
    }

    @Override
    public final String getBarcodeType() {
        return this.barcodeType;
    }

    @Override
    public final String getProductNumber() {
        return this.productNumber;
    }

    @Override
    public final String getBatchNumber() {
        return this.batchNumber;
    }

    @Override
    public final String getItemNumber() {
        return this.itemNumber;
    }

    @Override
    public final String getFromSequence() {
        return this.fromSequence;
    }

    @Override
    public final String getToSequence() {
        return this.toSequence;
    }

    /**
     * Validates barcode to check for barcode type is PP1 or PP2, if barcode type is
     * not PP1 or PP2 returns false
     */
    public boolean isValidBarcode() {

        boolean isValid;
        if (barcodeType == null) {
            return false;
        }
        // String switch uses equals, so the match is case-sensitive: "pp1" is invalid.
        switch (barcodeType) {
            case TAG_PP1:
            case TAG_PP2:
                isValid = true;
                break;
            default:
                isValid = false;
                break;
        }
        return isValid;
    }
}
