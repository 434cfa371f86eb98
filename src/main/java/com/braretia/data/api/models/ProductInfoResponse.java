/*
 * Gson wrapper that exposes the object under the "product" key as a ProductInfo.
 */
package com.braretia.data.api.models;

import com.google.gson.annotations.SerializedName;

public class ProductInfoResponse {

    @SerializedName("product")
    public ProductInfo productInfo;
}
