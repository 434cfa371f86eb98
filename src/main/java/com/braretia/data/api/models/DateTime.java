/*
 * Holds a server date exactly as Gson reads it, as raw text plus time zone fields, and returns
 * them through IDateTime getters without parsing. writeToParcel writes the date, the zone type and
 * the zone. The Parcel constructor reads them back in that same order. CREATOR is what Android
 * uses to rebuild instances and arrays.
 */
package com.braretia.data.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A server date, sent as {"date": "2017-01-31 09:30:00.000000", "timezone_type": 3, "timezone":
 * "UTC"}. Parcelable, since Movement writes it with writeValue.
 */
public class DateTime implements IDateTime, Parcelable {

    /**
     * Stays null if the key is absent from the response.
     */
    @SerializedName("date") String date;
    /**
     * Stays 0 if the key is absent.
     */
    @SerializedName("timezone_type") int timeZoneType;
    @SerializedName("timezone") String timeZone;

    @Override public String getDate() {
        return date;
    }

    @Override public String getTimeZone() {
        return timeZone;
    }

    @Override public int getTimeZoneType() {
        return timeZoneType;
    }

    public DateTime() {
    }

    /**
     * The read order must match writeToParcel.
     */
    protected DateTime(Parcel in) {
        date = in.readString();
        timeZoneType = in.readInt();
        timeZone = in.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the Parcel constructor would swap fields on read.
        dest.writeString(date);
        dest.writeInt(timeZoneType);
        dest.writeString(timeZone);
    }

    public static final Parcelable.Creator<DateTime> CREATOR = new Parcelable.Creator<DateTime>() {
        @Override
        public DateTime createFromParcel(Parcel in) {
            return new DateTime(in);
        }

        @Override
        public DateTime[] newArray(int size) {
            return new DateTime[size];
        }
    };
}
