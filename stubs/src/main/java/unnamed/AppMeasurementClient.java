package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Stand-in for the Firebase measurement runtime's service client, as its copied tasks use it.
 * There is no measurement service in this app: nothing ever connects, so {@link #service} stays
 * null and the tasks take their "not connected" branch (log and drop). Tasks posted while not
 * connected wait in a queue that is dropped on disconnect. Some members keep the short names the
 * copies call them by (i, x, G).
 */
public class AppMeasurementClient {
    /** The connected service; null while not connected (always, here). */
    public MeasurementService service;
    public final Context context;
    public final Runtime runtime = new Runtime();
    public final ClientLog log = new ClientLog();
    public final Settings settings = new Settings();
    public final MeasurementFrontend frontend;
    public final MeasurementUtils utils;
    public final Queue<Runnable> pendingTasks = new ArrayDeque<>();
    public boolean initialized;

    public AppMeasurementClient(Context context) {
        this.context = context;
        this.frontend = new MeasurementFrontend(new MeasurementFrontend.Runtime(this));
        this.utils = new MeasurementUtils(context);
    }

    /** The runtime's config as the client reads it. */
    public static class Runtime {
        public final Config config = new Config();
    }

    /** Flags of the runtime's config: each is its default. */
    public static class Config {
        public boolean isEnabled(ConfigFlag<?> flag) {
            return false;
        }
    }

    /** The client's persisted settings: the consent state and the stored app instance id. */
    public static class Settings {
        public final Consent consent = new Consent();
        public final Preference instanceIdPreference = new Preference();

        public Consent consent() {
            return consent;
        }
    }

    /** The analytics consent state: storage allowed unless denied. */
    public static class Consent {
        public boolean analyticsStorageAllowed = true;

        public boolean isAnalyticsStorageAllowed() {
            return analyticsStorageAllowed;
        }
    }

    /** One stored string setting. */
    public static class Preference {
        public String value;

        public void setValue(String value) {
            this.value = value;
        }
    }

    // ---- connection

    public boolean isConnected() {
        return service != null;
    }

    /** The service went away: forget it and drop what waited for it. */
    public void handleDisconnect() {
        service = null;
        pendingTasks.clear();
    }

    public static void handleServiceDisconnected(AppMeasurementClient client, ComponentName name) {
        client.checkOnWorkerThread();
        if (client.service != null) {
            client.service = null;
            client.getLogger().verbose.log("Disconnected from device MeasurementService", name);
        }
        client.handleDisconnect();
    }

    public void disconnect() {
        handleDisconnect();
    }

    // ---- threads and state

    public void checkOnWorkerThread() {
    }

    public void ensureOnWorkerThread() {
        checkOnWorkerThread();
    }

    /** A service was bound: the connection counts as used. */
    public void onServiceBound() {
        recordServiceUse();
    }

    /** Runs the tasks that waited for the service. */
    public void flushPendingTasks() {
        Runnable task;
        while ((task = pendingTasks.poll()) != null) {
            task.run();
        }
    }

    public void ensureInitialized() {
        initialized = true;
    }

    public void checkInitialized() {
        ensureInitialized();
    }

    public void requireReady() {
        ensureInitialized();
    }

    /** Runs the task once a service is connected: here it waits in the queue. */
    public void postTask(Runnable task) {
        if (service != null) {
            task.run();
        } else {
            pendingTasks.add(task);
        }
    }

    public void enqueueTask(Runnable task) {
        postTask(task);
    }

    public void execute(Runnable task) {
        postTask(task);
    }

    // ---- parts

    public ClientLog getLogger() {
        return log;
    }

    public ClientLog logger() {
        return log;
    }

    public ClientLog getMonitor() {
        return log;
    }

    /** The log under its short name; f is its error level. */
    public ShortLog i() {
        return new ShortLog(log);
    }

    /** The log as the copies reach it by its short name: f is the error level. */
    public static class ShortLog {
        public final ClientLog.Level f;

        public ShortLog(ClientLog log) {
            this.f = log.error;
        }
    }

    public Settings settings() {
        return settings;
    }

    public MeasurementFrontend frontend() {
        return frontend;
    }

    public MeasurementUtils utils() {
        return utils;
    }

    public MeasurementUtils getUtils() {
        return utils;
    }

    public EpisodeParcel buildParcel(boolean includeSensitive) {
        return null;
    }

    public MeasurementMetadata buildAppMetadata(boolean includeSensitive) {
        return new MeasurementMetadata(includeSensitive);
    }

    // ---- service calls (reached only with a connected service)

    public void sendEvent(MeasurementService service, AppEventRequest event, EpisodeParcel app) {
    }

    public void sendUserProperty(MeasurementService service, UserPropertyParcel property, EpisodeParcel app) {
    }

    /** Sends a conditional user property (short name x). */
    public void x(MeasurementService service, EventParams property, EpisodeParcel app) {
    }

    /** After a service call: the client counts it as use of the connection. */
    public void recordServiceUse() {
    }

    public void afterServiceCall() {
        recordServiceUse();
    }

    public void onServiceCallCompleted() {
        recordServiceUse();
    }

    public void onServiceCallSucceeded() {
        recordServiceUse();
    }

    /** afterServiceCall under its short name. */
    public void G() {
        afterServiceCall();
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
