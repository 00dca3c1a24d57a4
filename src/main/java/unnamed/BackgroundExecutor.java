package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the repositories' save tasks on a background thread; its {@link CallbackExecutor} brings
 * results back to a looper thread (the main thread by default).
 */
public final class BackgroundExecutor {

    private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    private final ExecutorService background = Executors.newFixedThreadPool(2);

    /** Created on first use by the callers. */
    public CallbackExecutor callbackExecutor;

    public static BackgroundExecutor getInstance() {
        return INSTANCE;
    }

    public static void execute(Runnable task) {
        INSTANCE.background.execute(task);
    }

    /** Posts tasks to the given looper's thread; null means the main looper. */
    public static final class CallbackExecutor implements Executor {

        public final Handler handler;

        public CallbackExecutor(Looper looper) {
            handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        }

        @Override
        public void execute(Runnable task) {
            handler.post(task);
        }
    }
}
