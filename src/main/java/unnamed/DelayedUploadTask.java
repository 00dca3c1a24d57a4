/*
 * Deferred task that, when run, makes sure the upload manager is initialized, writes a debug log
 * line through it and then starts the upload request it was given.
 */
package unnamed;

public final class DelayedUploadTask extends unnamed.ScheduledTask {

    public final UploadManager uploader;
    public final unnamed.UploadRequest request;

    public DelayedUploadTask(UploadManager uploader, unnamed.TaskContext context,
                             unnamed.UploadRequest request) {
        super(context);
        this.uploader = uploader;
        this.request = request;
    }

    @Override
    public final void run() {
        uploader.ensureInitialized();
        UploadLogger logger = uploader.getLog().debug;
        logger.log("Starting upload from DelayedRunnable");
        request.startUpload();
    }
}
