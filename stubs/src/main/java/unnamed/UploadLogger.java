package unnamed;

import android.util.Log;

/** Sibling of the copied measurement upload runtime: one level of its log, written to logcat under "FA". */
public class UploadLogger {
    public final int priority;

    public UploadLogger(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }
}
