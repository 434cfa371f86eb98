/*
 * Dagger module that builds the login interactor and presenter, and brings ApiModule and
 * StorageModule into the same graph. Neither method is scoped, so each request for either type
 * yields a new object.
 */
package com.braretia.login.modules;

import com.braretia.application.INetworkManger;
import com.braretia.data.api.modules.ApiModule;
import com.braretia.data.api.user.UserService;
import com.braretia.data.storage.IStorageManager;
import com.braretia.data.storage.StorageModule;
import com.braretia.login.interactors.ILoginInteractor;
import com.braretia.login.interactors.LoginInteractor;
import com.braretia.login.presenters.ILoginPresenter;
import com.braretia.login.presenters.LoginPresenter;

import dagger.Provides;

@dagger.Module(includes = { ApiModule.class, StorageModule.class})
public class LoginModule {
    @Provides
    ILoginInteractor provideVerificationInteractor(IStorageManager storageManager, INetworkManger networkManger, UserService userService) {
        return new LoginInteractor(storageManager, networkManger, userService);
    }

    @Provides
    ILoginPresenter provideVerificationPresenter(ILoginInteractor interactor) {
        return new LoginPresenter(interactor);
    }
}
