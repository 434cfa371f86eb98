/*
 * Declares the Retrofit endpoint that requests info for one product by its string id, with the
 * caller's latitude and longitude sent as query parameters.
 */
package com.braretia.data.api.scanner;

import com.braretia.data.api.models.ProductInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ProductInfoService {
    @GET("products/{id}")
    Observable<ProductInfoResponse> requestProductInfo(
            @Path("id") String id,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude);
}
