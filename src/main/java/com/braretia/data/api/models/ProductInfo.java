/*
 * Public fields Gson fills from the product_code, description, category and valid keys. The object
 * moves between screens as a Parcelable. Its three strings and its flag are written in order and
 * read back in the same order. The boolean goes into the parcel as a single byte.
 */
package com.braretia.data.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The product details that an inspection returns. Parcelable, since InfoFragment takes it from its
 * arguments and Icepick saves it.
 */
public class ProductInfo implements Parcelable {

    @SerializedName("product_code") public String code;
    @SerializedName("description") public String description;
    @SerializedName("category") public String category;
    /**
     * This is false when the key is missing.
     */
    @SerializedName("valid") public boolean isValid;

    public ProductInfo() {
    }

    /**
     * The read order must match writeToParcel.
     */
    protected ProductInfo(Parcel in) {
        code = in.readString();
        description = in.readString();
        category = in.readString();
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
        isValid = in.readByte() != 0;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(description);
        dest.writeString(category);
        dest.writeByte((byte) (isValid ? 1 : 0));
    }

    public static final Parcelable.Creator<ProductInfo> CREATOR = new Parcelable.Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel in) {
            return new ProductInfo(in);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };
}
