package unnamed;

/**
 * Sibling of the copied measurement log: records one warning or error for the measurement
 * service's health report. There is no measurement service here, so it is kept as the last one.
 */
public class LogRunnable implements Runnable {
    public static volatile String lastReport;

    public final Object logger;
    public final int level;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public LogRunnable(Object logger, int level, String message, Object arg1, Object arg2, Object arg3) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public void run() {
        lastReport = level + ":" + message;
    }
}
