/*
 * Dagger module that builds the settings screen's interactor and presenter. The interactor is
 * built over the IStorageManager that the included StorageModule supplies, and the presenter is
 * built over that interactor. Neither method carries a scope annotation, so each request creates a
 * new instance.
 */
package com.braretia.settings.modules;

import com.braretia.data.storage.IStorageManager;
import com.braretia.data.storage.StorageModule;
import com.braretia.settings.interactors.ISettingsInteractor;
import com.braretia.settings.interactors.SettingsInteractor;
import com.braretia.settings.presenters.ISettingsPresenter;
import com.braretia.settings.presenters.SettingsPresenter;

import dagger.Module;
import dagger.Provides;

@Module(includes = {
        StorageModule.class
})
public class SettingsModule {

    @Provides
    ISettingsInteractor provideSettingsInteractor(IStorageManager storageManager) {
        return new SettingsInteractor(storageManager);
    }

    @Provides
    ISettingsPresenter provideSettingsPresenter(ISettingsInteractor settingsInteractor) {
        return new SettingsPresenter(settingsInteractor);
    }
}
