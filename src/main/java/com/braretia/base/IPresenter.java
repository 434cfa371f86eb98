package com.braretia.base;

public interface IPresenter<T extends IPresentation> {

    /**
     * Attach the implemented {@link IPresentation} interface view so the
     * Presenter can pass data to and feed data from the View.
     */
    void setPresentation(final T viewModel);

    /**
     * Called when the owning view is destroyed.
     */
    void onDestroy();

}
