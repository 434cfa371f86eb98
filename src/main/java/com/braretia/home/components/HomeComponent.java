/*
 * Dagger component, assembled from HomeModule, that injects dependencies into a HomeActivity.
 */
package com.braretia.home.components;

import com.braretia.home.modules.HomeModule;
import com.braretia.home.views.HomeActivity;

import dagger.Component;

@Component(modules = {HomeModule.class})
public interface HomeComponent {
    void inject(HomeActivity homeActivity);
}
