package com.braretia.base;

/**
 * The Model MVP component that contains all data calls either from an API or local storage.
 * This is the root of all Interactor classes.
 * The {@link IInteractor} also consists of interfaces such as {@link com.braretia.base.IApiInteraction} and
 * {@link IPresentation} used for direct communication between Interactor and Presenter.
 */
public interface IInteractor<T> {

    /**
     * Attach the implemented {@link IInteraction} or {@link IPresentation} interface view so the
     * {@link IInteractor} can pass data to and feed data from the {@link IPresenter}.
     */
    void setInteraction(final T viewModel);

    /**
     * Fires an error that'll be sent to viewModel.
     */
    void onError(Throwable t);

}
