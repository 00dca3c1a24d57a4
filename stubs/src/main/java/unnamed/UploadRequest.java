package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase measurement upload runtime as its copied tasks use it. There is no
 * measurement backend here: processing an app's metadata and starting an upload record what was
 * asked and send nothing.
 */
public class UploadRequest {
    public final Context context;
    public final Worker worker = new Worker();
    public final Map<String, SessionState> states = new HashMap<>();
    public boolean initialized;
    public boolean started;
    public int uploadsStarted;
    public EpisodeParcel lastProcessed;

    public UploadRequest(Context context) {
        this.context = context;
    }

    /** The worker thread's checks. */
    public static class Worker {
        public void checkOnWorkerThread() {
        }
    }

    public void prepare() {
        initialized = true;
    }

    public Worker getWorker() {
        return worker;
    }

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public void checkStarted() {
        started = true;
    }

    /** Takes in an app's metadata for the next upload. */
    public void process(EpisodeParcel app) {
        lastProcessed = app;
    }

    public void startUpload() {
        uploadsStarted++;
    }
}
