// Stand-in for Google Analytics v4's Tracker (an analytics service, not rebuilt here): it logs
// each hit with the tracker's id and current screen name, and the switches it is given.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        fields.put("trackingId", trackingId);
    }

    public void setScreenName(String screenName) {
        fields.put("screenName", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(fields);
        sent.putAll(hit);
        Log.i(GoogleAnalytics.TAG, "hit " + sent);
    }

    public void enableExceptionReporting(boolean enabled) {
        Log.d(GoogleAnalytics.TAG, "exception reporting " + enabled);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        Log.d(GoogleAnalytics.TAG, "advertising id collection " + enabled);
    }

    public void enableAutoActivityTracking(boolean enabled) {
        Log.d(GoogleAnalytics.TAG, "auto activity tracking " + enabled);
    }
}
