/*
 * Turns a failed HTTP call into an ApiErrorResponse by passing the error response body to a
 * converter, which is set by the constructor or by injection.
 */
package com.braretia.data.api.error;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.adapter.rxjava.HttpException;

public class ApiErrorManager {

    @Inject Converter<ResponseBody, ApiErrorResponse> converter;

    public ApiErrorManager(Converter<ResponseBody, ApiErrorResponse> converter) {
        this.converter = converter;
    }

    public ApiErrorResponse parseServerError(Throwable throwable) throws IOException {
        // Throws ClassCastException if the throwable is not a retrofit HttpException, and
        // IOException from the converter goes straight to the caller.
        return converter.convert(((HttpException) throwable).response().errorBody());
    }
}
