package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Sibling of the copied measurement runtime: where a ScheduledTask is posted (the runtime's main-thread handler). */
public class TaskContext {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
