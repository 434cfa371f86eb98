/*
 * Sets out the lookups for local time, current location and reverse-geocoded addresses, with
 * location data returned as RxJava Observables so callers can compose them asynchronously.
 */
package com.braretia.data.locale;

import android.location.Address;
import android.location.Location;

import java.util.List;

import org.joda.time.LocalDateTime;

import rx.Observable;

public interface ILocaleService {
    LocalDateTime getLocalDateTime();

    Observable<Location> getCurrentLocation();

    Observable<List<Address>> getAddress(Location location, int numberOfAddresses);
}
