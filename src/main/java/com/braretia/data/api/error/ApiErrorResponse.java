/*
 * Wraps the ApiError found under the "error" key of a server error body.
 */
package com.braretia.data.api.error;

import com.google.gson.annotations.SerializedName;

public class ApiErrorResponse {

    @SerializedName("error")
    ApiError error;

    public ApiError getError() {
        return error;
    }
}
