/*
 * Settings operations: load user details, log out, and cancel pending requests.
 */
package com.braretia.settings.interactors;

import com.braretia.base.IInteractor;

public interface ISettingsInteractor extends IInteractor<ISettingsInteraction> {

    void requestUserDetails();

    void requestLogout();

    void cancelRequests();
}
