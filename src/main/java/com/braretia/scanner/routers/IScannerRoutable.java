package com.braretia.scanner.routers;

import com.braretia.base.IFragmentRoutable;
import com.braretia.data.api.models.ProductInfo;

public interface IScannerRoutable extends IFragmentRoutable {
    /**
     * Directing to result
     * @param isPass true is to show result success
     * @param msg message from server
     */
    void dismissScannerForResultFragment(boolean isPass, String msg);

    /**
     * Leaves the scanner to show details of the scanned product, including whether it is valid.
     */
    void dismissScannerForInfo(ProductInfo productInfo);
}
