/*
 * Sets a SettingsInteractor's package-visible storageManager field from a provider, overwriting
 * whatever the constructor stored.
 */
package com.braretia.settings.interactors;

import com.braretia.data.storage.IStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsInteractor_MembersInjector implements MembersInjector<SettingsInteractor> {

    private final Provider<IStorageManager> storageManagerProvider;

    public SettingsInteractor_MembersInjector(Provider<IStorageManager> storageManagerProvider) {
        assert storageManagerProvider != null;
        this.storageManagerProvider = storageManagerProvider;
    }

    @Override
    public void injectMembers(SettingsInteractor instance) {
        // A null instance is rejected before the provider is asked, so no storage manager is
        // obtained for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.storageManager = storageManagerProvider.get();
    }

    /**
     * Static factory equivalent to the constructor; assertions, when enabled, reject a null
     * provider.
     */
    public static MembersInjector<SettingsInteractor> create(Provider<IStorageManager> storageManagerProvider) {
        return new SettingsInteractor_MembersInjector(storageManagerProvider);
    }
}
