package com.android.hrms.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks; callers show their own offline views or messages.
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * @return true when a network is connected; false as well for a null context (a fragment
     * that already left its activity)
     */
    @SuppressWarnings("deprecation")
    public static boolean isInternetAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Same check as {@link #isInternetAvailable(Context)}.
     */
    public static boolean checkNetwork(Context context) {
        return isInternetAvailable(context);
    }
}
