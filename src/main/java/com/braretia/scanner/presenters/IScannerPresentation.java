package com.braretia.scanner.presenters;

import com.braretia.base.IApiPresentation;
import com.braretia.data.api.models.Movement;
import com.braretia.data.api.models.ProductInfo;

/**
 * Interface for the Presentation fragment for Scanner activity that holds the ViewPager
 */
public interface IScannerPresentation extends IApiPresentation {

    /**
     * Updates this fragments textview associated with the Address
     * @param address the address label
     */
    void updateAddress(String address);

    /**
     * Updates this fragments timestamp value
     * @param timeStamp the formatted timestamp
     */
    void updateTimeStamp(String timeStamp);

    /**
     * Configures the user and the it's corresponding role that should be viewable
     * @param role the role of the user
     */
    void configureUserRole(int role);

    /**
     * Starts the hardware scanner
     */
    void startScanner();

    /**
     * Stops the hardware scanner
     */
    void stopScanner();

    /**
     * Updates the view to display when the user tries to make an invalid barcode
     */
    void onInvalidBarcode();

    /**
     * Updates the view for when the product code is invalid
     */
    void onInvalidProductCode();

    /**
     * Unlocks the scanning for the movement
     */
    void unlockMovementScanning();

    /**
     * Locks the scanning for movement
     */
    void lockMovementScanning();

    /**
     * Sets the specific View to display when the presenter requests a movement
     * @param movement the completed movement
     */
    void displaySuccessfulMovement(Movement movement);

    /**
     * Sets the specific View to display the returned ProductInfo Object
     * @param productInfo the product info to be displayed
     */
    void displayProductInfo(ProductInfo productInfo);

    /**
     * Updates the view is error is received in getting the Address
     * @param throwable the error that was received
     */
    void onLocaleError(Throwable throwable);

    /**
     * Updates the view to display the error received from a movement
     * @param message the error message
     */
    void onMovementError(String message);

    /**
     * Updates the address for the case of an invalid region being used
     */
    void onOutsidePermittedRegion();

    /**
     * Updates the view to signify that there is an error result from the Scan the barcode as invokedd
     * @param error receieved by the scanner
     */
    void onScanError(Throwable error);
}
