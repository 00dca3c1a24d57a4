// Stands in for ExoPlayer's SystemClock: the platform clocks and handlers.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** The system's clock. */
public final class DefaultClock implements Clock {
    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public long getElapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public SchedulerHandle createScheduler(Looper looper, Handler.Callback callback) {
        return new SchedulerHandle(new Handler(looper, callback));
    }
}
