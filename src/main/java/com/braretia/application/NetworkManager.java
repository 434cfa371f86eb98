/*
 * Tracks whether the device has a network, both as a broadcast receiver and as the INetworkManger
 * that other code asks. Construction, each received broadcast and each isConnected call all
 * recompute the flag through queryConnection, so isConnected reports the state at the moment it is
 * called.
 */
package com.braretia.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

public class NetworkManager extends BroadcastReceiver implements INetworkManger {

    private Context context;
    private boolean isConnected;

    public NetworkManager() { }

    public NetworkManager(@NonNull final Context context) {
        this.context = context;
        queryConnection(context);
    }

    @Override
    public void onReceive(@NonNull final Context context, @NonNull final Intent intent) {
        queryConnection(context);
    }

    @Override
    public boolean isConnected() {
        // This re-queries with the context stored by the one-argument constructor instead of
        // returning a value left by the last broadcast.
        queryConnection(this.context);
        return this.isConnected;
    }

    private void queryConnection(@NonNull final Context context) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network gives null and so false; a network that is still connecting already
        // counts as connected.
        this.isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

}
