/*
 * Holds a movement record that Gson reads from the current_* JSON keys and that Android passes
 * between components as a Parcelable. Each string getter returns an empty string in place of null,
 * and getDateTime returns a new DateTime in place of null, so callers need not check for null. The
 * parcel constructor reads the fields in exactly the order that writeToParcel writes them.
 */
package com.braretia.data.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Movement implements IMovement, Parcelable {

    @SerializedName("product_code") String productCode;
    @SerializedName("item_number") String itemNumber;
    @SerializedName("batch_number") String batchNumber;
    @SerializedName("current_latitude") String latitude;
    @SerializedName("current_longitude") String longitude;
    @SerializedName("current_location") String location;
    @SerializedName("current_at") DateTime dateTime;

    @Override public String getProductCode() {
        return productCode == null ? "" : productCode;
    }

    @Override public String getItemNumber() {
        return itemNumber == null ? "" : itemNumber;
    }

    @Override public String getBatchNumber() {
        return batchNumber == null ? "" : batchNumber;
    }

    @Override public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    @Override public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    @Override public String getLocation() {
        return location == null ? "" : location;
    }

    @Override public DateTime getDateTime() {
        // The fallback object is new on each call, so two calls on a null field return two
        // different DateTime instances.
        return dateTime == null ? new DateTime() : dateTime;
    }

    public Movement() {
    }

    /**
     * The read order must match writeToParcel. A new field has to go at the same position in both
     * methods, or every later field is read wrongly.
     */
    protected Movement(Parcel in) {
        productCode = in.readString();
        itemNumber = in.readString();
        batchNumber = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        location = in.readString();
        // readValue and writeValue let a null dateTime survive the round trip. DateTime must be a
        // type that Parcel.writeValue supports, or writing fails at runtime.
        dateTime = (DateTime) in.readValue(DateTime.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productCode);
        dest.writeString(itemNumber);
        dest.writeString(batchNumber);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(location);
        dest.writeValue(dateTime);
    }

    /**
     * Android calls this to rebuild Movement objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Movement> CREATOR = new Parcelable.Creator<Movement>() {
        @Override
        public Movement createFromParcel(Parcel in) {
            return new Movement(in);
        }

        @Override
        public Movement[] newArray(int size) {
            return new Movement[size];
        }
    };
}
