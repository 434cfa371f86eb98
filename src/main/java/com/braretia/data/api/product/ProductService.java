/*
 * Declares the Retrofit endpoint that fetches a user's product history by numeric id, returning
 * the list of Product through an RxJava Observable.
 */
package com.braretia.data.api.product;

import com.braretia.data.api.models.Product;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface ProductService {
    @GET("/users/history/{id}")
    Observable<List<Product>> getHistory(@Path("id") int id);
}
