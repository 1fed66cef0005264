package com.solrivel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, as the screens decide which ads to show.
 */
public class Wifi_AppStatus {
    /**
     * There is one shared instance, and each getInstance call replaces its context.
     */
    private static final Wifi_AppStatus instance = new Wifi_AppStatus();
    private Context context;

    public static Wifi_AppStatus getInstance(Context ctx) {
        // Keeping the application context means the singleton never holds on to a calling
        // activity.
        instance.context = ctx.getApplicationContext();
        return instance;
    }

    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // When there is no active network the result is null, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
