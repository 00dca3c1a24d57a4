package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics: nothing is sent anywhere. Events and user properties reach the
 * recorder {@link #b} under the short names the app calls and are only logged.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final Recorder b = new Recorder();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** The measurement recorder: d logs an event, e sets a user property. */
    public static final class Recorder {
        public void d(String origin, String name, Bundle params, boolean fromApp, boolean checkName,
                Long timestamp) {
            Log.d("FirebaseAnalytics", "event " + name + " " + params);
        }

        public void e(String origin, String name, Object value, boolean fromApp) {
            Log.d("FirebaseAnalytics", "user property " + name + "=" + value);
        }
    }
}
