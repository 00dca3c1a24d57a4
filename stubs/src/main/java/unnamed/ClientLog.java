package unnamed;

import android.util.Log;

/**
 * Stand-in for the measurement runtime's log as the copied service-client tasks use it: a level
 * (error, warn/warning, info, verbose) is told a message and its arguments and writes them to
 * logcat under the tag "FA".
 */
public class ClientLog {
    public final Level error = new Level(Log.ERROR);
    public final Level warn = new Level(Log.WARN);
    public final Level warning = warn;
    public final Level info = new Level(Log.INFO);
    public final Level verbose = new Level(Log.VERBOSE);

    /** One log level. */
    public static class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            StringBuilder text = new StringBuilder(message);
            for (Object arg : args) {
                text.append(", ").append(arg);
            }
            Log.println(priority, "FA", text.toString());
        }

        public void a(String message) {
            log(message);
        }

        public void logWithArg(String message, Object arg) {
            log(message, arg);
        }

        public void logFormatted(String message, Object arg1, Object arg2) {
            log(message, arg1, arg2);
        }
    }
}
