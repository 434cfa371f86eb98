/*
 * Gives callers read access to the User carried in a user lookup reply.
 */
package com.braretia.data.api.user;

import com.braretia.data.api.models.User;

public interface IUserResponse {
    User getUser();
}
