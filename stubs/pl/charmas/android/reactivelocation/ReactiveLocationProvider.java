package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * Stand-in for ReactiveLocation's pl.charmas.android.reactivelocation.ReactiveLocationProvider:
 * location updates and reverse geocoding as Observables, served by Android's LocationManager (GPS
 * provider) and Geocoder.
 */
public class ReactiveLocationProvider {

    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    /**
     * Emits every GPS fix, at the request's interval and smallest displacement, until unsubscribed.
     * A missing location permission (SecurityException) is reported through onError.
     */
    @SuppressWarnings("deprecation")
    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        return Observable.create(subscriber -> {
            LocationManager manager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            LocationListener listener = location -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(location);
                }
            };
            try {
                // Callbacks arrive on the main looper, as the subscribing thread may have none.
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(),
                        request.getSmallestDisplacement(), listener, Looper.getMainLooper());
            } catch (SecurityException e) {
                subscriber.onError(e);
                return;
            }
            // Stops the updates on unsubscribe (at once if already unsubscribed).
            subscriber.add(Subscriptions.create(() -> manager.removeUpdates(listener)));
        });
    }

    /**
     * Emits up to maxResults addresses near the coordinates, as the Geocoder returns them, then
     * completes. An IOException (no geocoding service or network) is reported through onError.
     */
    @SuppressWarnings("deprecation")
    public Observable<List<Address>> getReverseGeocodeObservable(double latitude, double longitude,
            int maxResults) {
        return Observable.create(subscriber -> {
            List<Address> addresses;
            try {
                addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(latitude, longitude, maxResults);
            } catch (IOException e) {
                subscriber.onError(e);
                return;
            }
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(addresses);
                subscriber.onCompleted();
            }
        });
    }
}
