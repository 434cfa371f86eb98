/*
 * Mediates between the scanner view and the interactor. View events and onStart trigger interactor
 * requests, and the interactor's callbacks are formatted and forwarded to the presentation. The
 * constructor registers this object as the interactor's callback, and setPresentation must run
 * before any callback arrives, because every callback dereferences presentation. A scan has its
 * CR/LF characters stripped and is checked as a barcode, then routed by user role and the selected
 * tab to either a movement post or a product info lookup. The user fetched in onStart also drives
 * the distance gate on location updates.
 */
package com.braretia.scanner.presenters;

import android.location.Address;
import android.location.Location;

import com.braretia.data.api.models.Movement;
import com.braretia.data.api.models.ProductInfo;
import com.braretia.data.api.models.ScanDirection;
import com.braretia.data.api.models.UserCodes;
import com.braretia.data.storage.models.User;
import com.braretia.scanner.interactors.IScannerInteraction;
import com.braretia.scanner.interactors.IScannerInteractor;
import com.braretia.settings.models.Barcode;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

/**
 * Presenter for the scanner fragment
 */
public class ScannerPresenter implements IScannerPresenter, IScannerInteraction {

    /**
     * A distance in metres, compared with the first result of Location.distanceBetween.
     */
    public static final int MAX_USER_DISTANCE = 300;
    /**
     * Starts as IN, matching tab 0, until updateSelectedTab changes it.
     */
    private ScanDirection scanDirection = ScanDirection.IN;

    @Inject
    IScannerInteractor interactor;

    private IScannerPresentation presentation;
    /**
     * Null until onUserRetrieved runs; while it is null, onLocationUpdate skips the distance
     * check.
     */
    private User user;
    /**
     * Stays ROLE_NULL until onUserRetrieved runs. Until then, scans follow the tab's direction
     * rather than the product-info path.
     */
    private int role = UserCodes.ROLE_NULL;

    /**
     * ScannerPresenter that can take a custom interactor instance.
     */
    public ScannerPresenter(IScannerInteractor interactor) {
        this.interactor = interactor;
        interactor.setInteraction(this);
    }

    @Override
    public void setPresentation(IScannerPresentation presentation) {
        this.presentation = presentation;
    }

    @Override
    public void onDestroy() {
        interactor.cancelRequests();
    }

    @Override
    public void onStart() {
        // Location is requested first. onLocationUpdate then requests the address, and
        // onAddressUpdate calls updateTime again, so the time stamp is refreshed both here and
        // when the address arrives.
        updateAddress();
        updateTime();
        interactor.requestUser();
    }

    @Override
    public void updateTime() {
        interactor.requestDateTime();
    }

    @Override
    public void updateAddress() {
        interactor.requestLocation();
    }

    @Override
    public void updateSelectedTab(int tab) {
        // Tabs 0, 1 and 2 map to IN, OUT and INSPECT. Any other index leaves the previous
        // direction in place, so tab 3 keeps whatever was last chosen.
        switch (tab) {
            case 0:
                scanDirection = ScanDirection.IN;
                break;
            case 1:
                scanDirection = ScanDirection.OUT;
                break;
            case 2:
                scanDirection = ScanDirection.INSPECT;
                break;
            default:
                break;
        }
    }

    @Override
    public void startScanner() {
        presentation.startScanner();
    }

    @Override
    public void stopScanner() {
        presentation.stopScanner();
    }

    @Override
    public void onBarcodeScanResult(String unformattedProductCode) {
        // Offline scans are reported and dropped; nothing is kept for retry.
        if(!interactor.isOnline()){
            presentation.onOfflineRequest();
        }else {
            // For example, "123\r\n" becomes "123" before the Barcode is built.
            String productCode = removeCharacterSets(unformattedProductCode);
            Barcode barcode = new Barcode(productCode);
            if (barcode.isValidBarcode()) {
                // ROLE_I always gets product info, whatever tab is selected. Every other role
                // follows the selected direction.
                if (retrieveUserRole() == UserCodes.ROLE_I)
                    requestProductInfo(barcode.getProductNumber());
                else {
                    performScanAction(scanDirection, barcode);
                }
            } else {
                presentation.onInvalidBarcode();
            }
        }
    }

    @Override
    public void requestProductInfo(String productNumber) {
        interactor.requestProductInformation(productNumber);
    }

    @Override
    public void requestMovement(ScanDirection direction, Barcode barcode) {
        interactor.requestMovement(direction, barcode);
    }

    @Override
    public int retrieveUserRole() {
        return role;
    }

    @Override
    public void onUserRetrieved(User user) {
        this.user = user;
        // The role is derived again from the user's raw role value. A null user would throw here,
        // because getRole is called without a check.
        role = UserCodes.getUserRole(user.getRole());
        presentation.configureUserRole(role);
    }

    @Override
    public void onDateTimeUpdate(LocalDateTime date) {
        // Hour, minute and second are zero-padded, so 9, 7 and 3 print as "09:07:03". The month
        // name is always English, regardless of device locale.
        String dateTimeStamp = String.format("%s %s %s, %02d:%02d:%02d",
                date.getDayOfMonth(),
                date.monthOfYear().getAsText(new Locale("en")),
                date.getYear(),
                date.getHourOfDay(),
                date.getMinuteOfHour(),
                date.getSecondOfMinute());

        // The day and year are not padded, so day 5 prints as "5", unlike the zero-padded time
        // fields.
        presentation.updateTimeStamp(dateTimeStamp);
    }


    @Override
    public void onLocationUpdate(Location location) {
        // The address is requested for every location, whatever the user's role.
        interactor.requestAddress(location);

        // Only ROLE_U is gated by distance. The check is repeated on every location update.
        if (user != null && UserCodes.getUserRole(user.getRole()) == UserCodes.ROLE_U) {

            // Movement scanning is only allowed within MAX_USER_DISTANCE metres of the user's stored position
            float[] distanceResults = new float[10];
            // distanceBetween writes the distance in metres into element 0, measured from the
            // current fix to the user's stored coordinates.
            Location.distanceBetween(location.getLatitude(),
                    location.getLongitude(),
                    user.getLatitude(),
                    user.getLongitude(),
                    distanceResults);
            if (distanceResults.length < 1) {
                presentation.lockMovementScanning();
            }

            // The comparison is inclusive: 300.0 metres unlocks scanning, while 300.5 locks it.
            if (distanceResults[0] <= MAX_USER_DISTANCE) {
                presentation.unlockMovementScanning();
            } else {
                presentation.lockMovementScanning();
            }
        }
    }

    @Override
    public void onAddressUpdate(List<Address> possibleAddresses) {
        // The time is refreshed even when the geocoder returned no address.
        updateTime();
        if (possibleAddresses == null || possibleAddresses.isEmpty()) {
            return;
        }
        // Only the first candidate is used. If its thoroughfare or locality is unset,
        // String.format prints it as "null", giving a label such as "null, <locality>".
        Address roughAddress = possibleAddresses.get(0);
        String addressLabel = String.format("%s, %s",
                roughAddress.getThoroughfare(),
                roughAddress.getLocality()
        );
        presentation.updateAddress(addressLabel);
    }

    @Override
    public void onProductInfoRetrieved(ProductInfo productInfo) {
        presentation.displayProductInfo(productInfo);
    }

    @Override
    public void onProductMovementSuccessful(Movement movement) {
        presentation.displaySuccessfulMovement(movement);
    }

    @Override
    public void onProductMovementUnsuccessful(String msg) {
        presentation.onMovementError(msg);
    }

    @Override
    public void onOutsidePermittedRegion() {
        presentation.onOutsidePermittedRegion();
    }

    @Override
    public void onLocaleRequestError(Throwable throwable) {
        presentation.onLocaleError(throwable);
    }

    @Override
    public void onOfflineRequest() {
        presentation.onOfflineRequest();
    }

    @Override
    public void onError(Throwable throwable) {
        presentation.onError(throwable);
    }

    @Override
    public void performScanAction(ScanDirection direction, Barcode barcode) {
        // IN and OUT post a movement, INSPECT fetches product info, and UNKNOWN reports through
        // onError. A null direction throws, because switching on a null enum throws
        // NullPointerException.
        switch (direction) {
            case IN:
            case OUT:
                requestMovement(direction, barcode);
                break;
            case INSPECT:
                requestProductInfo(barcode.getProductNumber());
                break;
            case UNKNOWN:
                onError(new Throwable("Unknown Action requested"));
                break;
            default:
                break;
        }
    }

    /**
     * Removes carriage returns and line feeds from the scanned result
     */
    private String removeCharacterSets(String result) {
        // The + treats a run such as "\r\n" as a single match. Other whitespace, including spaces
        // and tabs, is kept.
        return result.replaceAll("[\\r\\n]+", "");
    }

    @Override
    public void onInvalidProductCode() {
        presentation.onInvalidProductCode();
    }
}
