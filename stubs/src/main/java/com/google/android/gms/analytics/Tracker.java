package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Analytics tracker (see GoogleAnalytics): values set on the tracker are
 * merged into every later hit, as with the real one, and each hit is kept in
 * {@link #getSentHits()} instead of being sent.
 */
public class Tracker {
    private final Map<String, String> params = new HashMap<>();
    private final List<Map<String, String>> sentHits = new ArrayList<>();

    Tracker(String trackingId) {
        if (trackingId != null) {
            params.put("&tid", trackingId);
        }
    }

    /**
     * Sets the screen name ("&cd") sent with this and every later hit, until changed.
     */
    public synchronized void setScreenName(String screenName) {
        params.put("&cd", screenName);
    }

    /**
     * Records the hit, completed with the tracker's values; the hit's own values win.
     */
    public synchronized void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(params);
        sent.putAll(hit);
        sentHits.add(sent);
    }

    /**
     * The hits sent so far, oldest first (the live list: a test may clear it).
     */
    public synchronized List<Map<String, String>> getSentHits() {
        return sentHits;
    }
}
