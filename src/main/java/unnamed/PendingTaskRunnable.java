/*
 * Hands one EpisodeParcel to the holder's UploadRequest when run. The request is prepared first,
 * then the worker-thread check, initialization and Preconditions3.check on the parcel id run
 * before process receives the parcel.
 */
package unnamed;

public final class PendingTaskRunnable implements Runnable {
    public final UploadRequestHolder controller;
    public final EpisodeParcel request;

    public PendingTaskRunnable(UploadRequestHolder holder, EpisodeParcel episodeParcel) {
        this.controller = holder;
        this.request = episodeParcel;
    }

    public final void run() {
        UploadRequestHolder this_ = this.controller;
        EpisodeParcel episodeParcel = this.request;
        this_.uploadRequest.prepare();
        UploadRequest uploadRequest = this_.uploadRequest;
        uploadRequest.getWorker().checkOnWorkerThread();
        uploadRequest.ensureInitialized();
        Preconditions3.check(episodeParcel.id);
        uploadRequest.process(episodeParcel);
    }
}
