package unnamed;

import androidx.work.Logger;

/** WorkManager's logger under the copies' names: hands on to the real androidx.work.Logger. */
public final class WorkLog {
    private WorkLog() {
    }

    public static Logger get() {
        return Logger.get();
    }

    public static String tag(String name) {
        return Logger.tagWithPrefix(name);
    }

    public static String tagWithPrefix(String name) {
        return Logger.tagWithPrefix(name);
    }
}
