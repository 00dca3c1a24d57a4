/*
 * Hands error events for a known app id to the upload request's scheduler as an ErrorEventRunnable
 * instead of running them inline; events without an app id are only logged as an error.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class AnalyticsEventForwarder implements ErrorEventLogger {

    public final UploadRequest request;

    public AnalyticsEventForwarder(UploadRequest request) {
        this.request = request;
    }

    @Override
    public final void logEvent(String appId, Bundle bundle) {
        // TextUtils.isEmpty treats null and "" alike, so either one drops the event.
        if (TextUtils.isEmpty(appId)) {
            UploadRequest request = this.request;
            request.runtime.getLogger().error.log("AppId not known when logging error event");
            return;
        }
        this.request.getScheduler().execute(new ErrorEventRunnable(this, appId, bundle));
    }
}
