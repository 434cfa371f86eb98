/*
 * Gives callers read access to the token of an authentication reply.
 */
package com.braretia.data.api.user;

public interface IAuthenticationResponse {
    String getToken();
}
