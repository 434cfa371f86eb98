/*
 * Declares Retrofit endpoints that post a scanned movement body. The normal endpoint replies with
 * a MovementResponse, and the failure endpoint replies with a string array.
 */
package com.braretia.data.api.scanner;

import com.braretia.data.api.models.MovementPostBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ScannerService {
    @POST("movements")
    Observable<MovementResponse> postMovement(@Body MovementPostBody body);

    @POST("movements/failure")
    Observable<String[]> postFailure(@Body MovementPostBody body);
}
