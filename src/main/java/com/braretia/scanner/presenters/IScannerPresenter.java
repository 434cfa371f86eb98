package com.braretia.scanner.presenters;

import com.braretia.base.IPresenter;
import com.braretia.data.api.models.ScanDirection;
import com.braretia.settings.models.Barcode;

/**
 * Interface for the Scanner Presenter
 */
public interface IScannerPresenter extends IPresenter<IScannerPresentation> {

    /**
     * Updates layout and requests new address from interactor via location
     */
    void updateAddress();

    /**
     * Updates the time of layout request from interactor
     */
    void updateTime();

    /**
     * Selects the scan direction based on the selected tab
     * @param tabSelected index of the selected tab
     */
    void updateSelectedTab(int tabSelected);

    /**
     * Returns the role of the current user
     * @return the user role
     */
    int retrieveUserRole();

    /**
     * Performs any onStart tasks required by the Presenter
     */
    void onStart();

    /**
     * Delegates to the presentation, so setPresentation must have been called first.
     */
    void startScanner();

    void stopScanner();

    /**
     * Receives raw scanner output, which may still contain carriage returns or line feeds.
     */
    void onBarcodeScanResult(String barcode);

    void requestProductInfo(String productNumber);

    /**
     * Sends the movement without further checks. Validation happens before this call.
     */
    void requestMovement(ScanDirection scanDirection, Barcode barcode);
}
