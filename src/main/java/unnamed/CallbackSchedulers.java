package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Where request outcomes are delivered to the screens: the main thread. */
public final class CallbackSchedulers {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor MAIN_EXECUTOR = MAIN::post;

    private CallbackSchedulers() {
    }

    public static Executor main() {
        return MAIN_EXECUTOR;
    }
}
