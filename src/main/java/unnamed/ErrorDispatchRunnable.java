/*
 * Defers error delivery: it captures an error source, a listener and a throwable, and when run it
 * hands the source's outer object and the throwable to onError.
 */
package unnamed;

public final class ErrorDispatchRunnable implements Runnable {
  public final ErrorSource host;

  public final ErrorListener callback;

  public final Throwable exception;

  public ErrorDispatchRunnable(ErrorSource host, ErrorListener callback, Throwable exception) {
    this.host = host;
    this.callback = callback;
    this.exception = exception;
  }

  @Override
  public final void run() {
    ErrorSource host = this.host;
    ErrorListener callback = this.callback;
    Throwable exception = this.exception;
    callback.onError(host.outer, exception);
  }
}
