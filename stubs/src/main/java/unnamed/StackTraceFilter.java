package unnamed;

/** Shortens a stack trace (Crashlytics' trim strategy). */
public interface StackTraceFilter {
    StackTraceElement[] compress(StackTraceElement[] trace);
}
