/*
 * When run, builds an AppEventRequest through the measurement component's BundleExtensions. It
 * passes eventName, "_err", the params, "auto" and the current wall-clock time, then logs the
 * result under eventName.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ErrorEventRunnable implements Runnable {
    public final AnalyticsEventForwarder owner;
    public final String eventName;
    public final Bundle params;

    public ErrorEventRunnable(AnalyticsEventForwarder owner, String eventName, Bundle params) {
        this.owner = owner;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public final void run() {
        final BundleExtensions bundleExtensions = owner.owner.measurement.getBundleExtensions();
        // Throws NullPointerException before any event is built if the clock is null; the cast
        // also requires it to be a Config.
        Objects.requireNonNull((Config) owner.owner.measurement.clock);
        final AppEventRequest appEvent = bundleExtensions
            .toEvent(eventName, "_err", params, "auto", System.currentTimeMillis(), false, false);
        owner.owner.logEvent(appEvent, eventName);
    }
}
