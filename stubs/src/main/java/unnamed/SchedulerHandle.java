// Stands in for ExoPlayer's HandlerWrapper: the handler a Clock makes for a looper.
package unnamed;

import android.os.Handler;

/** A handler on a looper, made by a {@link Clock}. */
public final class SchedulerHandle {
    public final Handler handler;

    public SchedulerHandle(Handler handler) {
        this.handler = handler;
    }
}
