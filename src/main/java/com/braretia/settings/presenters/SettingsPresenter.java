/*
 * Presenter that sits between the settings view and the interactor. View calls become interactor
 * requests, and the interactor's results come back through the ISettingsInteraction callbacks.
 * Those callbacks reformat the profile and forward it to the presentation. setPresentation must
 * run before any callback arrives, because every callback dereferences the presentation without a
 * null check.
 */
package com.braretia.settings.presenters;

import com.braretia.settings.interactors.ISettingsInteraction;
import com.braretia.settings.interactors.ISettingsInteractor;
import com.braretia.settings.models.Profile;

import javax.inject.Inject;

public class SettingsPresenter implements ISettingsPresenter, ISettingsInteraction {

    @Override
    public void setPresentation(ISettingsPresentation presentation) {
        this.presentation = presentation;
    }

    private ISettingsPresentation presentation;

    @Inject
    ISettingsInteractor interactor;

    /**
     * Registers this presenter as the interactor's callback target, so results from
     * requestUserDetails and requestLogout come back to updateUserProfile and onLogout.
     */
    public SettingsPresenter(ISettingsInteractor interactor) {
        this.interactor = interactor;
        this.interactor.setInteraction(this);
    }

    @Override
    public void getUserDetails() {
        interactor.requestUserDetails();
    }

    @Override
    public void logout() {
        interactor.requestLogout();
    }

    @Override
    public void onError(Throwable throwable) {
        this.presentation.onError(throwable);
    }

    @Override
    public void onDestroy() {
        // Cancels outstanding interactor requests so that no callback reaches a view being torn
        // down.
        this.interactor.cancelRequests();
    }

    @Override
    public void updateUserProfile(Profile profile) {
        // getAuthCode never returns null, so in both branches the view receives the code itself or
        // an empty string.
        if (!profile.getAuthCode().isEmpty()) {
            this.presentation.onActivationCodeUpdated(profile.getAuthCode());
        } else {
            this.presentation.onActivationCodeUpdated("");
        }

        // The date is expected as two space-separated parts whose first part has three
        // dash-separated fields. For example, "A-B-C rest" is passed on as "C-B-A". Any other
        // shape sends no start-date callback at all.
        String[] dateSplit = profile.getStartDate().split(" ");

        if (dateSplit.length == 2) {
            String[] dateElements = dateSplit[0].split("-");

            if (dateElements.length == 3) {
                this.presentation.onAccountStartDateUpdated(String.format("%s-%s-%s", dateElements[2], dateElements[1], dateElements[0]));
            }
        }

        dateSplit = profile.getEndDate().split(" ");

        // The end date follows the same rule, and a date of the wrong shape is skipped silently.
        if(dateSplit.length == 2) {
            String[] dateElements = dateSplit[0].split("-");

            if (dateElements.length == 3) {
                this.presentation.onAccountEndDateUpdated(String.format("%s-%s-%s", dateElements[2], dateElements[1], dateElements[0]));
            }
        }
    }

    @Override
    public void onLogout() {
        this.presentation.onLogoutComplete();
    }
}
