/*
 * Callbacks through which settings work reports a loaded profile or a completed logout.
 */
package com.braretia.settings.interactors;

import com.braretia.base.IInteraction;
import com.braretia.settings.models.Profile;

public interface ISettingsInteraction extends IInteraction {

    void updateUserProfile(Profile profile);

    void onLogout();

}
