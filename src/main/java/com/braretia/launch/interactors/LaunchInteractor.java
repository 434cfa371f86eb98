package com.braretia.launch.interactors;

import com.braretia.data.locale.ILocaleService;
import com.braretia.data.storage.IStorageManager;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Checks at launch whether storage already holds a user and reports the result to the registered
 * interaction; errors pass to the same interaction. setInteraction must come before
 * checkForExistingUser or onError, because both dereference the interaction field without a null
 * check.
 */
public class LaunchInteractor implements ILaunchInteractor {

    private ILaunchInteraction interaction;

    @Inject
    IStorageManager storageManager;
    @Inject
    ILocaleService localeService;

    private CompositeSubscription subscriptions;

    public LaunchInteractor(IStorageManager storageManager, ILocaleService localeService) {
        this.storageManager = storageManager;
        this.localeService = localeService;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void setInteraction(ILaunchInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public void checkForExistingUser() {
        // The outcome is two-way: true leads to onUserFound, false to onLoginRequired.
        if (storageManager.userExists()) {
            interaction.onUserFound();
        } else {
            interaction.onLoginRequired();
        }
    }



    @Override
    public void onError(Throwable t) {
        interaction.onError(t);
    }
}
