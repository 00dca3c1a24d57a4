/*
 * Tells whether the app runs as an instant app, and caches the answer together with the
 * application context it was computed for.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class InstantAppDetector {

    /** May be null! */
    public static Context appContext;

    /** May be null! */
    public static Boolean cachedInstantApp;

    /**
     * Returns true if the app is running as an Instant App.
     */
    public static synchronized boolean isInstantApp2(@RecentlyNonNull final Context context) {
        final Context applicationContext = context.getApplicationContext();
        // The cache is used only when the same application context object is passed again. Any
        // other context recomputes the answer and replaces both static fields.
        if (appContext != null && cachedInstantApp != null && appContext == applicationContext) {
            return cachedInstantApp;
        }

        // Reset first, so that an exception below leaves no stale answer behind.
        cachedInstantApp = null;
        if (Preconditions3.isAtLeastO()) {
            cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                // Before Android O there is no PackageManager query for this, so the answer is
                // whether the instant-apps runtime class can be loaded.
                context.getClassLoader()
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = true;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = false;
            }
        }

        appContext = applicationContext;
        return cachedInstantApp;
    }
}
