/*
 * Supplies current and elapsed time and creates schedulers bound to a looper; DEFAULT is a shared
 * instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface Clock {

    Clock DEFAULT = new unnamed.DefaultClock();

    long getCurrentTime();

    long getElapsedTime();

    unnamed.SchedulerHandle createScheduler(Looper looper, Handler.Callback callback);
}
