package com.braretia.scanner.interactors;

import android.location.Address;
import android.location.Location;

import com.braretia.base.IApiInteraction;
import com.braretia.data.api.models.Movement;
import com.braretia.data.api.models.ProductInfo;
import com.braretia.data.api.models.ScanDirection;
import com.braretia.data.storage.models.User;
import com.braretia.settings.models.Barcode;

import java.util.List;

import org.joda.time.LocalDateTime;

/**
 * Class that dictates any interactions that an instance of IScannerInteractor will have
 */
public interface IScannerInteraction extends IApiInteraction {

    /**
     * Receives the ProductInfo retrieved from the ProductInfo Api Service
     * and passes the ProductInfo to the specific presenter
     * @param productInfo the retrieved product info
     */
    void onProductInfoRetrieved(ProductInfo productInfo);

    /**
     * Receives a minimal response from the Movement service signifying the post was succesfull
     * @param movement the completed movement
     */
    void onProductMovementSuccessful(Movement movement);

    /**
     * Called when a product movement was unsuccessful
     * @param message the error message
     */
    void onProductMovementUnsuccessful(String message);

    /**
     * Sets the current User retrieved from the application's persistent database
     * @param user the user object
     */
    void onUserRetrieved(User user);

    /**
     * Sets the date or the time to be displayed in the Scan Fragment
     *
     * @param date the date as a the joda {@link LocalDateTime} Object
     */
    void onDateTimeUpdate(LocalDateTime date);

    /**
     * Updates the GPS location based on the current {@link Location} object
     * @param location the new location object
     */
    void onLocationUpdate(Location location);

    /**
     * Updates the address based on an input list of addresses passed from the location services
     * @param addresses the input addresses
     */
    void onAddressUpdate(List<Address> addresses);

    /**
     * Updates the view to show that the place is outside of a region
     */
    void onOutsidePermittedRegion ();

    /**
     * Updates the view when there is an error generated when getting the address
     * @param throwable the error from getAddress operation
     */
    void onLocaleRequestError(Throwable throwable);

    /**
     * Updates the view to show that the request of the scan was not valid
     */
    void onInvalidProductCode();

    /**
     * Updates the view to show that there is not an active network connection
     */
    @Override
    void onOfflineRequest();

    /**
     * Performs a post of the Scan action based on the ScanDirection entry
     *
     * @param scanDirection the action that is to be performed
     * @param barcode The barcode object that was scanned
     */
    void performScanAction(ScanDirection scanDirection, Barcode barcode);
}
