/*
 * Sends messages to a logger with the level, stack-trace flag and enabled flag fixed at
 * construction. Each method passes up to three arguments and fills the unused argument slots with
 * null.
 */
package unnamed;

/** Logs messages at a fixed level through a {@link Logger}. */
public final class MessageLogger {

  public final int level;
  public final boolean includeStackTrace;
  public final boolean enabled;
  public final Logger logger;

  public MessageLogger(Logger logger, int level, boolean includeStackTrace, boolean enabled) {
    this.logger = logger;
    this.level = level;
    this.includeStackTrace = includeStackTrace;
    this.enabled = enabled;
  }

  public final void log(String value) {
    // The enabled flag is passed on and not checked here, so any filtering by that flag is left to
    // the logger.
    logger.logInternal(level, includeStackTrace, enabled, value, null, null, null);
  }

  public final void logWithArg(String value, Object arg) {
    logger.logInternal(level, includeStackTrace, enabled, value, arg, null, null);
  }

  public final void logWithTwoArgs(String value, Object arg1, Object arg2) {
    logger.logInternal(level, includeStackTrace, enabled, value, arg1, arg2, null);
  }

  public final void logWithThreeArgs(String value, Object arg1, Object arg2, Object arg3) {
    logger.logInternal(level, includeStackTrace, enabled, value, arg1, arg2, arg3);
  }
}
