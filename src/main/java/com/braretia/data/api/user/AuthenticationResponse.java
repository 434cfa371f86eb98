/*
 * Holds the token from the auth reply and exposes it through IAuthenticationResponse; Gson fills
 * the field by its name, token.
 */
package com.braretia.data.api.user;

public class AuthenticationResponse implements IAuthenticationResponse {
    public String token;

    @Override
    public String getToken() {
        return token;
    }

    public AuthenticationResponse(String token) {
        this.token = token;
    }
}
