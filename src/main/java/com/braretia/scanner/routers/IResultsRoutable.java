package com.braretia.scanner.routers;

import com.braretia.base.IFragmentRoutable;

/**
 * Routing callback the result screen uses to hand control back to the scanner.
 */
public interface IResultsRoutable extends IFragmentRoutable {
    /**
     * When dismiss button is clicked, return to scanner
     */
    void dismissResult();
}
