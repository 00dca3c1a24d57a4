package unnamed;

import android.content.Context;
import android.util.Log;

import android.app.Application;

/** The "internal" analytics destination: every event and user property goes to the device log. */
public class InternalAnalyticsTracker extends AnalyticsTracker {

    public InternalAnalyticsTracker(Context context) {
        super((Application) context.getApplicationContext(), "internal");
    }

    @Override
    public void logEvent(String name, BundleHolder params) {
        Log.d("Analytics", name + " " + params.values);
    }

    @Override
    public void setUserProperties(BundleHolder properties) {
        Log.d("Analytics", "user properties " + properties.values);
    }
}
