package com.braretia.scanner.interactors;

import android.location.Location;

import com.braretia.base.IApiInteractor;
import com.braretia.data.api.models.ScanDirection;
import com.braretia.settings.models.Barcode;

/**
 * Interactor that performs the requests of the scanner and reports back to an IScannerInteraction
 */
public interface IScannerInteractor extends IApiInteractor<IScannerInteraction> {


    /**
     * Requests a minimal product information from the network given an input barcodeString
     * @param barcodeString the string value of the barcode
     */
    void requestProductInformation(String barcodeString);

    /**
     * Requests an update to the storage of the products movement based on an entered ScanDirection
     * and a Barcode
     * @param scanDirection the movement of the product, IN, OUT, etc
     * @param barcode a Barcode object to be sent
     */
    void requestMovement(ScanDirection scanDirection, Barcode barcode);

    /**
     * Requests the current date in joda {@link org.joda.time.LocalDateTime} object form
     */
    void requestDateTime();

    /**
     * Requests the user stored in the application's persistent storage
     */
    void requestUser();

    /**
     * Requests the current location object from the location services
     */
    void requestLocation();

    /**
     * Requests the current address from the location services
     * @param location the location to find the address for
     */
    void requestAddress(Location location);

    /**
     * Gets the current connection state
     * @return boolean value of the current network state
     */
    boolean isOnline();
}
