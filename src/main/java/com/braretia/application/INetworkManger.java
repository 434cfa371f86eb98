package com.braretia.application;

/**
 * Lets interactors check connectivity without depending on the Android receiver itself.
 */
public interface INetworkManger {

    /**
     * Is device connected to a connection.
     */
    boolean isConnected();

}
