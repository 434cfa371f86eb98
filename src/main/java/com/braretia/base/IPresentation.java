package com.braretia.base;

/**
 * This is mainly just for intellisense and route communication but can be used for custom events
 * like clicking a button.
 */
public interface IPresentation {

    /**
     * Receives errors passed on from the presenter to the view.
     */
    void onError(Throwable t);

}
