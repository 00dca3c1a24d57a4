/*
 * Adapts the AnalyticsTracker interface to FirebaseAnalytics: user properties are forwarded one
 * entry at a time, and events are passed on as a Bundle built from the holder.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class FirebaseEventTracker extends AnalyticsTracker {
    public final FirebaseAnalytics firebaseAnalytics;

    @SuppressLint("MissingPermission")
    public FirebaseEventTracker(Application application) {
        super(application, "firebase");
        // The instance is fetched once here for the application and reused by every later call.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(application);
    }

    @Override
    public void setUserProperties(BundleHolder bundleHolder) {
        for (Map.Entry<String, Object> entry : bundleHolder.values.entrySet()) {
            // The user_identifier key is forwarded under the name account_id; every other key
            // keeps its own name, and each value goes through toParamValue first.
            if (entry.getKey().equals("user_identifier")) {
                FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
                firebaseAnalytics.b.e(null, "account_id", toParamValue(entry.getValue()), false);
            } else {
                this.firebaseAnalytics.b.e(null, entry.getKey(), toParamValue(entry.getValue()), false);
            }
        }
    }

    @Override
    public void logEvent(String str, BundleHolder bundleHolder) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        Bundle bundle = bundleHolder.toBundle();
        firebaseAnalytics.b.d(null, str, bundle, false, true, null);
    }
}
