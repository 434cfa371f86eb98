/*
 * Callbacks the settings presenter uses to push the activation code, formatted account dates and
 * logout completion to the view.
 */
package com.braretia.settings.presenters;

import com.braretia.base.IPresentation;

public interface ISettingsPresentation extends IPresentation {
    void onActivationCodeUpdated(String activationCode);

    void onAccountStartDateUpdated(String startDate);

    void onAccountEndDateUpdated(String endDate);

    void onLogoutComplete();
}
