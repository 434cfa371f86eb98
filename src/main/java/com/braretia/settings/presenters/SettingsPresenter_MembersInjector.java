/*
 * Dagger members injector for SettingsPresenter. It fills the presenter's @Inject interactor field
 * from a provider. A null target instance is rejected with a NullPointerException.
 */
package com.braretia.settings.presenters;

import com.braretia.settings.interactors.ISettingsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
    private final Provider<ISettingsInteractor> interactorProvider;

    public SettingsPresenter_MembersInjector(Provider<ISettingsInteractor> interactorProvider) {  
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public void injectMembers(SettingsPresenter instance) {  
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the field directly, without calling setInteraction. Callbacks are wired only by
        // the constructor.
        instance.interactor = interactorProvider.get();
    }

    public static MembersInjector<SettingsPresenter> create(Provider<ISettingsInteractor> interactorProvider) {  
        return new SettingsPresenter_MembersInjector(interactorProvider);
    }
}
