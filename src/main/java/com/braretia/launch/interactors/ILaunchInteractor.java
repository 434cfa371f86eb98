package com.braretia.launch.interactors;

import com.braretia.base.IInteractor;

/**
 * Launch interactor whose one extra operation answers through ILaunchInteraction.
 */
public interface ILaunchInteractor extends IInteractor<ILaunchInteraction> {

    void checkForExistingUser();
}
