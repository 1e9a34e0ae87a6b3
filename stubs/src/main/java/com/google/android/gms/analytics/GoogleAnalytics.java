package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Analytics (play-services-analytics can't be used here: see BUILD-NOTES):
 * hands out {@link Tracker}s that keep their hits in memory instead of sending them.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * @param trackingId property id, e.g. "UA-XXXX-Y"; sent with every hit as "&tid"
     */
    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
