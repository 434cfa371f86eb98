package com.google.android.gms.location;

/**
 * Stand-in for Play services' com.google.android.gms.location.LocationRequest: how often and after
 * how much movement location updates are wanted, and at what accuracy.
 */
public final class LocationRequest {

    /** Asks for the most accurate fixes available (GPS). */
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 60 * 60 * 1000L;
    private float smallestDisplacement;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /** Desired time between updates, in milliseconds. */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    /** Distance in metres the device must move before a new update is delivered. */
    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }

    /** Only GPS fixes are served here, so every priority gets them. */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }
}
