/*
 * Settings actions the view calls: load the user details and log out.
 */
package com.braretia.settings.presenters;

import com.braretia.base.IPresenter;

public interface ISettingsPresenter extends IPresenter<ISettingsPresentation>{
    void getUserDetails();

    void logout();
}
