/*
 * One shared executor posts each task to the main looper's queue, so tasks run there in posting
 * order, never inline.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Where request results are delivered: the main thread. */
public final class ResultSchedulers {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor CALLBACK = MAIN::post;

    private ResultSchedulers() {
    }

    public static Executor callback() {
        return CALLBACK;
    }
}
