/*
 * Retrofit interface that POSTs the name, business and question as form-encoded fields to the
 * contact endpoint. The Void Observable means the response body is not read.
 */
package com.braretia.data.api.contact;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ContactService {

    @FormUrlEncoded
    @POST("contact")
    Observable<Void> postQuestion(@Field("name") String name,
                                  @Field("business") String business,
                                  @Field("question") String question);
}
