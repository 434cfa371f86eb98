/*
 * Lists the scan directions; toString returns the lowercase value sent to the server, so OUT gives
 * "out".
 */
package com.braretia.data.api.models;

public enum ScanDirection {

    IN("in"),
    OUT("out"),
    INSPECT("inspect"),
    UNKNOWN("");

    private String direction;

    @Override public String toString() {
        return direction;
    }

    ScanDirection(String direction) {
        this.direction = direction;
    }
}
