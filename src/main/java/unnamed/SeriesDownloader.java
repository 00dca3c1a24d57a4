/*
 * Downloads one media item into a cache by running a CacheFiller task on the given executor until
 * it completes or is cancelled. The volatile task field and canceled flag are shared between the
 * thread blocked in download and a thread calling cancel. A run that fails with
 * PriorityTooLowException is submitted again.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.util.PriorityTaskManager;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class SeriesDownloader implements MediaDownloader {

    public final DataSpec dataSpec;

    public final CachedDataSource cacheDataSource;
    public final Executor executor;

    public volatile CancellableTask<Void, IOException> downloadTask;
    public volatile boolean canceled;
    public MediaDownloader.ProgressListener listener;


    public SeriesDownloader(MediaItem mediaItem, CachedDataSource.Factory cacheDataSourceFactory,
                            Executor executor) {
        // Fails fast when the executor, the item properties or the uri is null.
        this.executor = Objects.requireNonNull(executor);

        Objects.requireNonNull(mediaItem.properties);
        Uri uri = mediaItem.properties.uri;
        String key = mediaItem.properties.cacheKey;
        Checks.checkNotNull(uri, "The uri must be set.");

        dataSpec = new DataSpec(uri, 0L, 1, null,
                Collections.<String, String>emptyMap(), 0L, -1L, key, 4, null);

        cacheDataSource =
                cacheDataSourceFactory.create(
                        cacheDataSourceFactory.upstreamFactory != null
                                ? cacheDataSourceFactory.upstreamFactory.createSource()
                                : null,
                        cacheDataSourceFactory.flags | 1,
                        -1000);

    }

    @Override
    public void download(MediaDownloader.ProgressListener progressListener)
            throws IOException, InterruptedException {

        listener = progressListener;
        // The task is built once and reused by every retry and by later calls.
        if (downloadTask == null) {
            CacheFiller cacheFiller = new CacheFiller(cacheDataSource, dataSpec, false, null,
                    new DownloadProgressCallback(this));

            downloadTask = new DownloadTask(cacheFiller);
        }

        boolean finished = false;
        boolean executed = false;
        try {
            // If cancel ran before the first pass, nothing is submitted and awaitDone is skipped.
            while (!finished && !canceled) {
                executed = true;
                executor.execute(downloadTask);
                try {
                    // Blocks until the run ends; a failure arrives wrapped in ExecutionException.
                    downloadTask.get();
                    finished = true;
                } catch (ExecutionException e) {
                    Throwable cause = Objects.requireNonNull(e.getCause());
                    if (cause instanceof PriorityTaskManager.PriorityTooLowException) {
                        // Priority was too low to proceed; run the task again.
                    } else if (cause instanceof IOException) {
                        throw (IOException) cause;
                    } else {
                        // Rethrows other causes unchanged; the throw keyword only satisfies the
                        // compiler, as sneakyThrow never returns.
                        throw sneakyThrow(cause);
                    }
                }
            }
        } finally {
            // Waits for the submitted run to finish before returning, even when an exception
            // leaves the loop.
            if (executed) downloadTask.awaitDone();
        }
    }

    @Override
    public void cancel() {
        // Set before cancelling the task, so the loop in download does not submit it again.
        canceled = true;
        // Read into a local because the field is volatile and may change; it is null if download
        // never started.
        CancellableTask<Void, IOException> task = downloadTask;
        if (task != null) task.cancel(true);
    }

    @Override
    public void remove() {
        CachedDataSource cd = cacheDataSource;
        // The cast requires the key factory to be a DefaultKeyFactory; its name for dataSpec is
        // passed to the cache's c method.
        cd.cache.c(((DefaultKeyFactory) cd.keyFactory)
                .toDisplayName(dataSpec));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
