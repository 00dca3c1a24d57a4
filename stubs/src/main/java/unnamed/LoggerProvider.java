package unnamed;

import android.util.Log;

/** Twitter Kit's logger accessor: b gives the shared logger, which writes to logcat. */
public final class LoggerProvider {
    private static final TwitterLogger LOGGER = new TwitterLogger();

    private LoggerProvider() {
    }

    public static TwitterLogger b() {
        return LOGGER;
    }

    /** Logs under the tag "Twitter". */
    public static final class TwitterLogger {
        public void e(String message, Throwable error) {
            Log.e("Twitter", message, error);
        }
    }
}
