package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The "app" analytics destination: keeps the names of the events of this run and the last user
 * properties in memory, for the app's own use (nothing leaves the device).
 */
public class AppAnalyticsTracker extends AnalyticsTracker {
    public final List<String> events = new ArrayList<>();
    public BundleHolder userProperties;

    public AppAnalyticsTracker(Context context) {
        super((Application) context.getApplicationContext(), "app");
    }

    @Override
    public synchronized void trackEvent(String name, BundleHolder params) {
        events.add(name);
    }

    @Override
    public synchronized void setUserProperties(BundleHolder properties) {
        userProperties = properties;
    }
}
