/*
 * Login operations a presenter starts: authenticating with a code, then fetching the user.
 */
package com.braretia.login.interactors;

import com.braretia.base.IApiInteractor;

public interface ILoginInteractor extends IApiInteractor<ILoginInteraction> {
    void requestNewUserAuthentication(String code);

    void onRequestUser();
}
