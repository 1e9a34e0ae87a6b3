package com.android.hrms.views;

import android.app.Application;

import com.android.hrms.api.OkClientFactory;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import okhttp3.OkHttpClient;

/**
 * The application: a process-wide access point to the shared HTTP client and analytics tracker.
 * Declared as android:name in the manifest.
 */
public class App extends Application {

    /**
     * Google Analytics property the screens report to.
     */
    private static final String GA_TRACKING_ID = "UA-XXXXXXXX-X";

    private static App instance;

    private OkHttpClient mOkHttpClient;
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * The OkHttp client all API calls share, built on first use.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = OkClientFactory.provideOkHttpClient(this);
        }
        return mOkHttpClient;
    }

    /**
     * The analytics tracker, made on first use.
     */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(GA_TRACKING_ID);
        }
        return mTracker;
    }
}
