/*
 * Declares Retrofit endpoints that exchange a code for an AuthenticationResponse and fetch the
 * current user's record from users/me.
 */
package com.braretia.data.api.user;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface UserService {

    @GET("auth")
    Observable<AuthenticationResponse> authenticate(@Query("code") String code);

    @GET("users/me")
    Observable<UserResponse> getUser();
}
