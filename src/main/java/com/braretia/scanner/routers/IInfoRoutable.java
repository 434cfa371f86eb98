package com.braretia.scanner.routers;

import com.braretia.base.IFragmentRoutable;

/**
 * Routing callback the info screen uses to leave itself and return to the scanner.
 */
public interface IInfoRoutable extends IFragmentRoutable {
    /**
     * Dismiss info screen and go back to scanner screen
     */
    void dismissInfo();
}
