/*
 * A Runnable that hands one task to its worker's dispatch queue when run. Before that, it checks
 * that the worker is non-null and briefly takes the task's monitor.
 */
package unnamed;

import java.util.Objects;

public final class DispatchRunnable2 implements Runnable {
  public final DispatchQueue.Worker owner;
  public final DispatchTask task;

  public DispatchRunnable2(DispatchQueue.Worker owner, DispatchTask task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    DispatchQueue.Worker owner = this.owner;
    DispatchTask task = this.task;
    Objects.requireNonNull(owner);
    synchronized (task) {}
    DispatchQueue queue = owner.queue;
    int sdkInt = CommonUtil.SDK_INT;
    queue.process(task);
  }
}
