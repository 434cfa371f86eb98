/*
 * Sits between the contact view and the interactor. It forwards question submissions to the
 * interactor and relays the interactor's success, offline and error callbacks to the presentation.
 * The constructor registers this presenter as the interactor's callback target, so results arrive
 * here. The callbacks dereference presentation, so setPresentation must come before any result,
 * and onDestroy cancels pending requests.
 */
package com.braretia.contact.presenters;

import com.braretia.contact.interactors.IContactInteraction;
import com.braretia.contact.interactors.IContactInteractor;

import javax.inject.Inject;

public class ContactPresenter implements IContactPresenter, IContactInteraction {

    @Inject
    IContactInteractor interactor;

    private IContactPresentation presentation;

    public ContactPresenter(IContactInteractor interactor) {
        this.interactor = interactor;
        this.interactor.setInteraction(this);
    }

    public void setPresentation(IContactPresentation presentation) {
        this.presentation = presentation;
    }

    public void sendQuestion(String name, String business, String question) {
        interactor.sendQuestion(name, business, question);
    }

    public void onQuestionSent() {
        presentation.onQuestionSent();
    }

    public void onOfflineRequest() {
        presentation.onOfflineRequest();
    }

    public void onError(Throwable throwable) {
        presentation.onError(throwable);
    }

    @Override
    public void onDestroy() {
        interactor.cancelRequests();
    }
}
