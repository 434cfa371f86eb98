/*
 * Home interactor that forwards each error to whichever IHomeInteraction was last passed to
 * setInteraction.
 */
package com.braretia.home.interactors;

public class HomeInteractor implements IHomeInteractor {

    private IHomeInteraction interaction;

    @Override
    public void setInteraction(IHomeInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public void onError(Throwable throwable) {
        // Requires setInteraction to have run first; HomePresenter's constructor does this.
        interaction.onError(throwable);
    }
}
