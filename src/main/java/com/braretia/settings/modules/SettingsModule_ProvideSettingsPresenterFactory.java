/*
 * Creates settings presenters: get() obtains an ISettingsInteractor from its provider and passes
 * it to SettingsModule.provideSettingsPresenter, returning the presenter unless it is null. The
 * factory holds no state beyond the module and the provider, so each get() call repeats the work.
 */
package com.braretia.settings.modules;

import com.braretia.settings.interactors.ISettingsInteractor;
import com.braretia.settings.presenters.ISettingsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsPresenterFactory implements Factory<ISettingsPresenter> {
    private final SettingsModule module;
    private final Provider<ISettingsInteractor> settingsInteractorProvider;

    public SettingsModule_ProvideSettingsPresenterFactory(SettingsModule module, Provider<ISettingsInteractor> settingsInteractorProvider) {
        // Both null checks depend on assertions being enabled; without them, a null module or
        // provider fails only once get() runs.
        assert module != null;
        this.module = module;
        assert settingsInteractorProvider != null;
        this.settingsInteractorProvider = settingsInteractorProvider;
    }

    @Override
    public ISettingsPresenter get() {
        ISettingsPresenter provided = module.provideSettingsPresenter(settingsInteractorProvider.get());
        // A non-@Nullable @Provides method must not yield null.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ISettingsPresenter> create(SettingsModule module, Provider<ISettingsInteractor> settingsInteractorProvider) {
        return new SettingsModule_ProvideSettingsPresenterFactory(module, settingsInteractorProvider);
    }
}
