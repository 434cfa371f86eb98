/*
 * Holds one server error as read by Gson: the text under "message" and the number under
 * "status_code".
 */
package com.braretia.data.api.error;

import com.google.gson.annotations.SerializedName;

public class ApiError {

    @SerializedName("message")
    public String message;

    @SerializedName("status_code")
    int code;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
