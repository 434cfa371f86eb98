/*
 * Presenter contract for the launch screen, bound to an ILaunchPresentation view.
 */
package com.braretia.launch.presenters;

import com.braretia.base.IPresenter;

public interface ILaunchPresenter extends IPresenter<ILaunchPresentation> {

    void checkForExistingUser();
}
