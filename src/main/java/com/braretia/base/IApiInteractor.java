package com.braretia.base;

/**
 * Interactor that owns network calls and can report or cancel them.
 */
public interface IApiInteractor<T extends IApiInteraction> extends IInteractor<T> {

    /**
     * A check if there are ongoing calls, in order to determine if requests can be canceled.
     */
    boolean hasActiveRequests();

    /**
     * Cancels the ongoing requests of this {@link IInteractor}.
     */
    void cancelRequests();

}
