/*
 * Runs settings storage requests and reports their results to the registered interaction. Each
 * request subscribes to a storage manager stream, keeps the subscription in one composite, and
 * forwards success to a profile or logout callback and failure to onError, so setInteraction must
 * be called before a request can deliver.
 */
package com.braretia.settings.interactors;

import com.braretia.data.storage.IStorageManager;
import com.braretia.settings.models.Profile;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class SettingsInteractor implements ISettingsInteractor {

    //Dependencies
    @Inject
    IStorageManager storageManager;

    //Variables
    private ISettingsInteraction interaction;
    /**
     * Aggregate subscriptions
     */
    private CompositeSubscription subscriptions;

    public SettingsInteractor(final IStorageManager storageManager) {
        this.storageManager = storageManager;

        subscriptions = new CompositeSubscription();
    }

    @Override
    public void setInteraction(ISettingsInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public void requestUserDetails() {
        // Combines each emitted user with the authentication code read synchronously from storage
        // at that moment, so the Profile pairs that code with the user's account start and end
        // dates.
        subscriptions.add(
                storageManager.retrieveUser().subscribe(user -> {
                    //Retrieve auth code
                    final String authCode = storageManager.retrieveAuthenticationCode();
                    //Map user data to profile
                    Profile profile = new Profile(authCode, user.getAccountStartDate(),
                            user.getAccountEndDate());
                    //Update interaction
                    interaction.updateUserProfile(profile);
                }, this::onError)
        );
    }

    @Override
    public void requestLogout() {
        subscriptions.add(
                storageManager.deleteUser().subscribe(result -> {
                    //Notify interaction
                    interaction.onLogout();
                }, this::onError)
        );
    }

    /**
     * Unsubscribing the composite also unsubscribes at once any subscription added to it
     * afterwards, so requests made after this call do not deliver.
     */
    @Override
    public void cancelRequests() {
        //Cancel subscriptions
        subscriptions.unsubscribe();
        //Forward to storage manager
        storageManager.cancelRequests();
    }

    @Override
    public void onError(Throwable throwable) {
        interaction.onError(throwable);
    }
}
