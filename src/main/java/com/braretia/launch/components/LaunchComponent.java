package com.braretia.launch.components;

import com.braretia.launch.modules.LaunchModule;
import com.braretia.launch.views.LaunchActivity;

import dagger.Component;

/**
 * Declares the single injection entry point for LaunchActivity, naming LaunchModule.
 */
@Component(modules = {LaunchModule.class})
public interface LaunchComponent {

    void inject(LaunchActivity launchActivity);
}
