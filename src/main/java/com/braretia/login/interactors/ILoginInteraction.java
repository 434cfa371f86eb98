/*
 * Callbacks through which the login interactor reports each outcome of authentication and user
 * requests to its listener.
 */
package com.braretia.login.interactors;

import com.braretia.base.IApiInteraction;

public interface ILoginInteraction extends IApiInteraction {
    void onAuthenticationSuccess();

    void onInvalidCredentials();

    void onUserInactive();

    void onUserNotFound();

    void onUserRetrieved();
}
