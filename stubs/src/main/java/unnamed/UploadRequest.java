package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the Firebase measurement upload runtime as its copied tasks and components use
 * it. There is no measurement backend here: processing an app's metadata and starting an upload
 * record what was asked and send nothing. ServiceInitRunnable creates and initialises its
 * components (store, advertising id helper, queue, tracker, uploader, dispatcher).
 */
public class UploadRequest {
    public final Context context;
    public final Worker worker = new Worker();
    public final Runtime runtime = new Runtime();
    public final MeasurementSettings settings;
    public final Config clock = new Config();
    public final Map<String, SessionState> states = new HashMap<>();
    public final Storage storage = new Storage();
    public Object delegate;
    public UploadStore store;
    public Object advertisingIdHelper;
    public UploadQueue queue;
    public UploadTracker tracker;
    public UploadManager uploadManager;
    public UploadDispatcher dispatcher;
    public int initializedComponents;
    public int expectedComponents;
    public boolean initialized;
    public boolean started;
    public int uploadsStarted;
    public EpisodeParcel lastProcessed;

    public UploadRequest(Context context) {
        this.context = context;
        this.settings = new MeasurementSettings(context, null, null);
    }

    /** The worker thread's checks. */
    public static class Worker {
        public void checkOnWorkerThread() {
        }
    }

    /** The measurement runtime as the upload components reach it. */
    public static class Runtime {
        public final Worker scheduler = new Worker();
        public final Settings settings = new Settings();
        public final ClientLog log = new ClientLog();
        public final Preferences preferences = new Preferences();

        public Worker getScheduler() {
            return scheduler;
        }

        public ClientLog getLog() {
            return log;
        }

        public Preferences getPreferences() {
            return preferences;
        }
    }

    /** The runtime's settings: the upload delegate they read. */
    public static class Settings {
        public Object delegate;
    }

    /** The runtime's stored values: when measurement first started. */
    public static class Preferences {
        public final AtomicLong initTimestamp = new AtomicLong();
    }

    /** The upload storage, prepared before use. */
    public static class Storage {
        public boolean prepared;

        public void prepare() {
            prepared = true;
        }
    }

    public void prepare() {
        initialized = true;
    }

    public Worker getWorker() {
        return worker;
    }

    public Storage getStorage() {
        return storage;
    }

    public void onInitialized() {
        initialized = true;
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
