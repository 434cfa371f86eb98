/*
 * Supplies the local time and location data through RxJava. getCurrentLocation streams
 * high-accuracy updates from ReactiveLocationProvider and drops fixes that are not accurate
 * enough. getAddress reverse-geocodes a given fix into a list of addresses. Each location call
 * creates its own provider from the stored Context.
 */
package com.braretia.data.locale;

import android.content.Context;
import android.location.Address;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

public class LocaleService implements ILocaleService {
    /**
     * LocationRequest takes the interval in milliseconds, so 6000 is six seconds.
     */
    private static final int REQUESTED_UPDATE_INTERVAL = 6000;
    /**
     * Distance in metres the device must move before a new update is delivered.
     */
    private static final int SMALLEST_DISPLACEMENT = 10;
    /**
     * Accuracy radius in metres. A fix passes only when it is strictly below this value, so a fix
     * of exactly 300.0 is dropped.
     */
    private static final float SUFFICIENT_ACCURACY = 300.0f;

    @Inject
    Context context;

    @Inject
    public LocaleService(Context context) {
        this.context = context;
    }

    @Override
    public LocalDateTime getLocalDateTime() {
        // Current time in the device's default zone, with no zone information attached to the
        // result.
        return new LocalDateTime(DateTimeZone.getDefault());
    }

    @Override
    public Observable<Location> getCurrentLocation() {
        ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(context);

        LocationRequest req = LocationRequest.create()
                .setSmallestDisplacement(SMALLEST_DISPLACEMENT)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(REQUESTED_UPDATE_INTERVAL);

        // The stream keeps emitting updates as the device moves; a caller that needs a single fix
        // has to take the first one itself.
        return locationProvider.getUpdatedLocation(req)
                .filter(location -> location.getAccuracy() < SUFFICIENT_ACCURACY);
    }

    @Override
    public Observable<List<Address>> getAddress(Location location, int numberOfAddresses) {
        ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(context);
        // The geocoder treats numberOfAddresses as a maximum, so the list can hold fewer entries.
        return locationProvider.getReverseGeocodeObservable(
                location.getLatitude(), location.getLongitude(), numberOfAddresses);
    }
}
