package com.braretia.settings.components;

import com.braretia.settings.modules.SettingsModule;
import com.braretia.settings.views.SettingsActivity;

import dagger.Component;

/**
 * Component for the settings screen; instances come from DaggerSettingsComponent.builder().
 */
@Component(modules = { SettingsModule.class })
public interface SettingsComponent {

    /**
     * Injects settings module dependencies into settings activity
     * @param settingsActivity {@link SettingsActivity}
     */
    void inject(SettingsActivity settingsActivity);

}
