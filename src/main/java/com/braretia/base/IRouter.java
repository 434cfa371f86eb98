package com.braretia.base;

/**
 * This router can be used for general routing to parent views.
 */
public interface IRouter<T extends IRoutable> {

    /**
     * Attach the routable that this router communicates with.
     */
    void setRoutable(final T routable);

}
