/*
 * Dagger factory for the settings interactor binding. Each call to get() asks the storage manager
 * provider for a value and passes it to SettingsModule.provideSettingsInteractor. The module
 * therefore builds a new interactor on every call.
 */
package com.braretia.settings.modules;

import com.braretia.data.storage.IStorageManager;
import com.braretia.settings.interactors.ISettingsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsInteractorFactory implements Factory<ISettingsInteractor> {
    private final SettingsModule module;
    private final Provider<IStorageManager> storageManagerProvider;

    public SettingsModule_ProvideSettingsInteractorFactory(SettingsModule module, Provider<IStorageManager> storageManagerProvider) {  
        // These asserts reject null arguments only when the JVM runs with assertions enabled.
        assert module != null;
        this.module = module;
        assert storageManagerProvider != null;
        this.storageManagerProvider = storageManagerProvider;
    }

    @Override
    public ISettingsInteractor get() {  
        ISettingsInteractor provided = module.provideSettingsInteractor(storageManagerProvider.get());
        // The provides method is not marked @Nullable, so a null result is turned into an
        // immediate NullPointerException here instead of being passed on to the caller.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ISettingsInteractor> create(SettingsModule module, Provider<IStorageManager> storageManagerProvider) {  
        return new SettingsModule_ProvideSettingsInteractorFactory(module, storageManagerProvider);
    }
}
