package com.braretia.launch.interactors;

import com.braretia.base.IInteraction;

/**
 * Outcome callbacks for the launch check, added to IInteraction's own.
 */
public interface ILaunchInteraction extends IInteraction {

    void onUserFound();
    void onLoginRequired();
    void onOutsideGeolocation();
}
