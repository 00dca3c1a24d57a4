/*
 * Forwards named events to the logger under origin "auto"; unnamed events go to an error event.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class AnalyticsEventListener implements EventHandler {
    public final EventLogger analytics;

    public AnalyticsEventListener(EventLogger analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void handle(String eventName, Bundle eventParams) {
        // TextUtils.isEmpty treats null the same as "", so both take the error branch.
        if (!TextUtils.isEmpty(eventName)) {
            // prepare() runs only on the named path and always before the log call.
            analytics.prepare();
            analytics.logEvent("auto", eventName, eventParams);
        } else {
            // An empty name is logged as an "_err" event with origin "auto".
            analytics.logEvent("auto", "_err", eventParams);
        }
    }
}
