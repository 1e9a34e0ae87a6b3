package com.android.hrms.analytics;

import com.android.hrms.views.App;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;

/*
 * Sends screen, event and exception hits to Google Analytics.
 * */
public class GoogleAnalyticsHelper {

    /**
     * Fetched when the singleton is first built, so App.getInstance() must already be set up by
     * then.
     */
    private Tracker mTracker = App.getInstance().getDefaultTracker();

    private static GoogleAnalyticsHelper instance;

    /**
     * Synchronized so concurrent first calls build only one helper.
     */
    public static synchronized GoogleAnalyticsHelper getInstance() {
        if (instance == null) {
            instance = new GoogleAnalyticsHelper();
        }
        return instance;
    }

    /**
     * Tracking screen view
     *
     * @param screenName screen name to be displayed on GA dashboard
     */
    public void trackScreen(String screenName) {
        // The screen name is set on the shared tracker and goes with later hits too, until the
        // next call changes it.
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void trackException(Exception e) {
        // Reported as non-fatal; the description comes from the current thread name and the
        // exception.
        mTracker.send(new HitBuilders.ExceptionBuilder()
                .setDescription(
                        new StandardExceptionParser(App.getInstance().getApplicationContext(), null)
                                .getDescription(Thread.currentThread().getName(), e))
                .setFatal(false)
                .build());
    }

    /**
     * Tracking event
     *
     * @param category event category
     * @param action   action of the event
     * @param label    label
     */
    public void trackEvent(String category, String action, String label) {
        mTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }

    /**
     * Tracking user click event
     *
     * @param category The category of the event
     * @param label    The click button of the event
     */
    public void trackClickEvent(String category, String label) {
        // All clicks share the action "Click"; category and label tell them apart.
        trackEvent(category, "Click", label);
    }
}
