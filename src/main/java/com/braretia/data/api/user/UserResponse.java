/*
 * Gson maps the users/me reply into this class, reading the User from the JSON key "scanuser". The
 * value is returned unchanged, with no empty fallback as MovementResponse has.
 */
package com.braretia.data.api.user;

import com.google.gson.annotations.SerializedName;
import com.braretia.data.api.models.User;

public class UserResponse implements IUserResponse {
    @SerializedName("scanuser")
    public User user;

    @Override
    public User getUser() {
        return user;
    }

    public UserResponse(User user) {
        this.user = user;
    }
}
