/*
 * Dagger module that supplies the launch screen's interactor, presenter and login fragment. It
 * includes StorageModule and LocaleModule so that provideInteractor can receive the storage
 * manager and locale service. providePresenter then receives that interactor, so a request for the
 * presenter builds the whole chain. None of the methods is scoped, so each request returns a new
 * object.
 */
package com.braretia.launch.modules;

import com.braretia.data.locale.ILocaleService;
import com.braretia.data.locale.LocaleModule;
import com.braretia.data.storage.IStorageManager;
import com.braretia.data.storage.StorageModule;
import com.braretia.launch.interactors.ILaunchInteractor;
import com.braretia.launch.interactors.LaunchInteractor;
import com.braretia.launch.presenters.ILaunchPresenter;
import com.braretia.launch.presenters.LaunchPresenter;
import com.braretia.launch.views.LaunchActivity;
import com.braretia.login.views.LoginFragment;

import dagger.Provides;

@dagger.Module(includes = {StorageModule.class, LocaleModule.class})
public class LaunchModule {

    private LaunchActivity launchActivity;

    public LaunchModule(LaunchActivity launchActivity){
        this.launchActivity = launchActivity;
    }

    @Provides
    ILaunchInteractor provideInteractor(IStorageManager storageManager, ILocaleService localeService){
        return new LaunchInteractor(storageManager, localeService);
    }

    @Provides
    ILaunchPresenter providePresenter(ILaunchInteractor interactor){
        return new LaunchPresenter(interactor);
    }

    @Provides
    LoginFragment provideLoginFragment(){
        // Unscoped, so every injection point that asks for a LoginFragment gets its own new
        // instance.
        return new LoginFragment();
    }
}
