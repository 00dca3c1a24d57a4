/*
 * Holds two shared Executor instances. One posts runnables to a Handler on the main looper so they
 * run later on the main thread; the other runs each runnable at once on the calling thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AppExecutors {

    public static final Executor MAIN_THREAD_EXECUTOR = new Executor() {

        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post() queues and returns immediately, even when called from the main thread itself.
            handler.post(command);
        }
    };

    public static final Executor DIRECT_EXECUTOR = new Executor() {

        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
}
