/*
 * Injects a SettingsActivity. BaseActivity's injector runs first on the same instance, and the
 * presenter field is then filled from the ISettingsPresenter provider. A null activity is refused
 * before any field is touched.
 */
package com.braretia.settings.views;

import com.braretia.base.BaseActivity;
import com.braretia.settings.presenters.ISettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<ISettingsPresenter> presenterProvider;

    public SettingsActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ISettingsPresenter> presenterProvider) {
        // The asserts guard construction only when assertions are enabled; otherwise a null
        // argument shows up as a NullPointerException during injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype goes first, so BaseActivity members are set before the subclass field.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<SettingsActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ISettingsPresenter> presenterProvider) {
        return new SettingsActivity_MembersInjector(supertypeInjector, presenterProvider);
    }
}
