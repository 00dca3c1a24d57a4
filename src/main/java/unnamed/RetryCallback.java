/*
 * Holds an upload manager, a delivery context and an attempt count. When run as a critical
 * section, it schedules that delivery again with the count raised by one and returns null.
 */
package unnamed;

public final class RetryCallback implements SyncGuard.CriticalSection {
  public final UploadManager owner;
  public final DeliveryContext action;
  public final int attempt;

  public RetryCallback(UploadManager owner, DeliveryContext action, int attempt) {
    this.owner = owner;
    this.action = action;
    this.attempt = attempt;
  }

  @Override
  public Object execute() {
    UploadManager manager = owner;
    DeliveryContext retryingMsg = action;
    int currentRetryCount = attempt;
    manager.workScheduler.schedule(retryingMsg, currentRetryCount + 1);
    return null;
  }
}
