/*
 * Fetches the app instance id from the measurement service into a shared AtomicReference and wakes
 * a thread waiting on that reference. The whole run holds the reference's monitor. The finally
 * block notifies on every path, including the consent-denied and no-service returns, so a waiter
 * is released even when no id is produced. A fetched non-null id is also cached in the frontend
 * and saved in settings.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdFetcher implements Runnable {
    public final AppMeasurementClient host;
    public final AtomicReference resultRef;
    public final EpisodeParcel request;

    public AppInstanceIdFetcher(AppMeasurementClient appMeasurementClient, AtomicReference atomicReference, EpisodeParcel episodeParcel) {
        this.host = appMeasurementClient;
        this.resultRef = atomicReference;
        this.request = episodeParcel;
    }

    public final void run() {
        synchronized (this.resultRef) {
            try {
                // When the consent check is active and analytics storage is denied, the cached and
                // stored ids are cleared and the result is null.
                if (ConsentFlags.isEnabled() && this.host.runtime.config.isEnabled(AppState.CONSENT_CHECK_FLAG) && !this.host.settings().consent().isAnalyticsStorageAllowed()) {
                    this.host.logger().info.log("Analytics storage consent denied; will not get app instance id");
                    this.host.frontend().cachedInstanceId.set(null);
                    this.host.settings().instanceIdPreference.setValue(null);
                    this.resultRef.set(null);
                    return;
                }
                MeasurementService service = this.host.service;
                // With no service, the reference keeps its earlier value and only an error is
                // logged.
                if (service == null) {
                    this.host.logger().error.log("Failed to get app instance id");
                    return;
                }
                this.resultRef.set(service.getAppInstanceId(this.request));
                String str = (String) this.resultRef.get();
                // A null id leaves the cache and preference unchanged, but service use is still
                // recorded.
                if (str != null) {
                    this.host.frontend().cachedInstanceId.set(str);
                    this.host.settings().instanceIdPreference.setValue(str);
                }
                this.host.recordServiceUse();
            } catch (RemoteException e) {
                this.host.logger().error.log("Failed to get app instance id", e);
            } finally {
                this.resultRef.notify();
            }
        }
    }
}
