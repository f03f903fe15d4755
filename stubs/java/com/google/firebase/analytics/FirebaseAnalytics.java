// Stand-in for Google Analytics for Firebase's FirebaseAnalytics (firebase-analytics needs Google
// Play services on a device): logEvent adds the default parameters to each event, writes it to
// the log (tag "FA") and keeps the last 500 events in memory; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public final class FirebaseAnalytics {
    private static final int KEPT_EVENTS = 500;
    private static FirebaseAnalytics instance;

    private final Deque<Bundle> events = new ArrayDeque<>();
    private Bundle defaultParameters = new Bundle();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (context == null) throw new NullPointerException("null reference");
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle event = new Bundle(defaultParameters);
        if (params != null) event.putAll(params);
        event.putString("_event_name", name);
        synchronized (events) {
            if (events.size() == KEPT_EVENTS) events.removeFirst();
            events.addLast(event);
        }
        Log.d("FA", "Logging event: " + name + ", " + event);
    }

    /** Parameters added to every later event; null clears them. */
    public void setDefaultEventParameters(Bundle parameters) {
        defaultParameters = parameters == null ? new Bundle() : new Bundle(parameters);
    }

    // For tests in this package: the events kept so far, oldest first.
    List<Bundle> loggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
