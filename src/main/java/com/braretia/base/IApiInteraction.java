/*
 * Interaction callback adding a notice for requests attempted while offline.
 */
package com.braretia.base;

public interface IApiInteraction extends IInteraction {

    void onOfflineRequest();

}
