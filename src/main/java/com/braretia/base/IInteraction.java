/*
 * Callback contract through which an interactor reports a thrown error.
 */
package com.braretia.base;

public interface IInteraction {

    void onError(Throwable throwable);

}
