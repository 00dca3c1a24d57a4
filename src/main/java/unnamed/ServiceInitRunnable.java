/*
 * Builds and initializes the upload components on the worker thread, then prepares storage and
 * signals that the host is ready. Each component is created with the host, initialized, and then
 * stored on the host, in a fixed order: store, advertising id helper, queue, tracker, upload
 * manager, dispatcher.
 */
package unnamed;

public final class ServiceInitRunnable implements Runnable {

    public final UploadRequest host;
    public final AppContextHolder config;

    public ServiceInitRunnable(final UploadRequest host, final AppContextHolder config) {
        this.host = host;
        this.config = config;
    }

    @Override
    public final void run() {
        host.runtime.getScheduler().checkOnWorkerThread();
        UploadStore store = new UploadStore(host);
        store.initialize();
        host.store = store;
        // The settings delegate is copied from the host after the store exists and before the
        // other components are created.
        host.runtime.settings.delegate = host.delegate;
        AdvertisingIdHelper advertisingIdHelper = new AdvertisingIdHelper(host);
        advertisingIdHelper.initialize();
        host.advertisingIdHelper = advertisingIdHelper;
        UploadQueue queue = new UploadQueue(host);
        queue.initialize();
        host.queue = queue;
        UploadTracker tracker = new UploadTracker(host);
        tracker.initialize();
        host.tracker = tracker;
        UploadManager uploadManager = new UploadManager(host);
        uploadManager.initialize();
        host.uploadManager = uploadManager;
        host.dispatcher = new UploadDispatcher(host);
        // Comparing the two counters catches components that did not register their
        // initialization; a mismatch is only logged, and setup continues.
        if (host.initializedComponents != host.expectedComponents) {
            host.runtime.getLog().error.logFormatted(
                    "Not all upload components initialized",
                    host.initializedComponents,
                    host.expectedComponents
            );
        }
        // The host is marked initialized before storage is prepared, so code running inside
        // prepare or onInitialized sees it as ready.
        host.initialized = true;

        host.runtime.getScheduler().checkOnWorkerThread();
        host.getStorage().prepare();
        // The init timestamp is written only while it is still 0, so it keeps the time of the
        // first initialization across later runs.
        if (host.runtime.getPreferences().initTimestamp.get() == 0) {
            host.runtime.getPreferences().initTimestamp.set(System.currentTimeMillis());
        }
        host.onInitialized();
    }
}
