package com.braretia.application;

import android.app.Application;

import timber.log.Timber;

/**
 * Plants the Timber tree that LoggingUtils logs through.
 */
public class BraretiaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
    }
}
