/*
 * Presentation callback adding a notice for requests attempted while offline.
 */
package com.braretia.base;

public interface IApiPresentation extends IPresentation {

    void onOfflineRequest();

}
