/*
 * Relays the launch check between the view and the interactor. checkForExistingUser forwards to
 * the interactor, and the interactor's callbacks map a found user to launchScanner, a required
 * login to displayLogin, and errors to the view's onError. The constructor registers this
 * presenter as the interactor's callback target. setPresentation must run before any callback
 * arrives, because the callbacks dereference presentation.
 */
package com.braretia.launch.presenters;

import com.braretia.launch.interactors.ILaunchInteraction;
import com.braretia.launch.interactors.ILaunchInteractor;

import javax.inject.Inject;

public class LaunchPresenter implements ILaunchPresenter, ILaunchInteraction {

    @Inject
    ILaunchInteractor interactor;

    private ILaunchPresentation presentation;

    public LaunchPresenter(ILaunchInteractor interactor){
        this.interactor = interactor;
        this.interactor.setInteraction(this);
    }

    @Override
    public void setPresentation(ILaunchPresentation presentation) {
        this.presentation = presentation;
    }

    @Override
    public void checkForExistingUser() {
        interactor.checkForExistingUser();
    }

    @Override
    public void onUserFound() { presentation.launchScanner(); }

    @Override
    public void onLoginRequired() {
        presentation.displayLogin();
    }

    @Override
    public void onOutsideGeolocation() {

    }

    @Override
    public void onError(Throwable throwable) {
        presentation.onError(throwable);
    }

    @Override
    public void onDestroy() {

    }
}
