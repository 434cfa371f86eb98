/*
 * Home-screen presenter that registers itself as its interactor's callback when constructed. It
 * passes interactor errors on to whatever presentation setPresentation stored, and onDestroy does
 * nothing.
 */
package com.braretia.home.presenters;

import com.braretia.home.interactors.IHomeInteraction;
import com.braretia.home.interactors.IHomeInteractor;

import javax.inject.Inject;

public class HomePresenter implements IHomePresenter, IHomeInteraction {

    private IHomePresentation presentation;

    @Inject
    IHomeInteractor interactor;

    @Inject
    public HomePresenter(IHomeInteractor interactor) {
        this.interactor = interactor;
        // From here on the interactor can call onError, which dereferences presentation, so
        // setPresentation must be called before any error is reported.
        this.interactor.setInteraction(this);
    }

    @Override
    public void setPresentation(IHomePresentation presentation) {
        this.presentation = presentation;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onError(Throwable throwable) {
        presentation.onError(throwable);
    }
}
