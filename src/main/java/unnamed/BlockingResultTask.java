/*
 * Reads a config value for this app's id into a shared AtomicReference while holding its monitor,
 * then notifies a thread waiting on it. The finally block notifies even if the read throws, in
 * which case the reference keeps its earlier value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultTask implements Runnable {
    public final AnalyticsFrontend source;
    public final AtomicReference result;

    public BlockingResultTask(AnalyticsFrontend source, AtomicReference result) {
        this.source = source;
        this.result = result;
    }

    public final void run() {
        synchronized (this.result) {
            try {
                ConfigStore config = this.source.runtime.config;
                AppIdentity identity = this.source.identity();
                // The identity is initialized before its appId is read as the lookup key.
                identity.ensureInitialized();
                this.result.set(config.getValue(identity.appId, AppState.REQUESTED_SETTING));
            } finally {
                this.result.notify();
            }

        }
    }
}
