/*
 * Holds a scanned product with either one item number or a from/to item range, plus coordinates,
 * and Android passes it between components as a Parcelable. The product code and batch number read
 * back as empty strings when null. The three item-number getters return null as stored, and
 * MovementPostBody relies on that to choose which keys to send. Reading and writing the parcel use
 * the same field order.
 */
package com.braretia.data.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Product implements IProduct, Parcelable {

    String productCode;
    String itemNumber;
    String batchNumber;
    String toItemNumber;
    String fromItemNumber;
    double latitude;
    double longitude;

    public Product() {
    }

    /**
     * Single-item form, in which fromItemNumber and toItemNumber stay null.
     */
    public Product(String productCode, String itemNumber, String batchNumber, double latitude, double longitude) {
        this.productCode = productCode;
        this.itemNumber = itemNumber;
        this.batchNumber = batchNumber;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Range form, in which itemNumber stays null. Its argument order differs from the single-item
     * constructor: the batch number comes after the range.
     */
    public Product(String productCode, String fromItemNumber, String toItemNumber, String batchNumber, double latitude, double longitude) {
        this.productCode = productCode;
        this.fromItemNumber = fromItemNumber;
        this.toItemNumber = toItemNumber;
        this.batchNumber = batchNumber;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override public String getProductCode() {
        return productCode == null ? "" : productCode;
    }

    @Override public String getBatchNumber() {
        return batchNumber == null ? "" : batchNumber;
    }

    /**
     * There is no empty-string fallback here, because null shows that the single-item form was not
     * used.
     */
    @Override public String getItemNumber() {
        return itemNumber;
    }

    @Override public String getFromItemNumber() {
        return fromItemNumber;
    }

    @Override public String getToItemNumber() {
        return toItemNumber;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    /**
     * Must read in the order writeToParcel writes: code, item, batch, to, from, then latitude and
     * longitude.
     */
    protected Product(Parcel in) {
        productCode = in.readString();
        itemNumber = in.readString();
        batchNumber = in.readString();
        toItemNumber = in.readString();
        fromItemNumber = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Swapping the to and from writes here without changing the parcel constructor would silently
     * swap the two ends of the range.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productCode);
        dest.writeString(itemNumber);
        dest.writeString(batchNumber);
        dest.writeString(toItemNumber);
        dest.writeString(fromItemNumber);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
