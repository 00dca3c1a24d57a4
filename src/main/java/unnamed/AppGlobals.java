package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Process-wide state of the copied social SDK code: the application context and id once it is
 * initialised, its subscribers and logging categories, the request-code offset, a shared lock and
 * the executor its background work runs on.
 */
public final class AppGlobals {

    public static final HashSet<Subscriber> subscribers = new HashSet<>();
    public static final HashSet<LoggingCategory> loggingCategories = new HashSet<>();
    public static final Object lock = new Object();
    public static volatile Context applicationContext;
    public static volatile String applicationId;
    public static volatile int requestCodeOffset = 0xface;

    private static Executor executor;

    private AppGlobals() {
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
