/*
 * Turns a runnable or callable into a future task that sorts in a priority queue. Tasks with the
 * priority flag come first. Among tasks with the same flag, the lower creation index comes first,
 * so they run first in, first out. A failure is logged under the task's tag before it is stored.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedFutureTask<V> extends FutureTask<V> implements Comparable {

  public final boolean priority;

  public final long index;

  public final String tag;

  public final TaskExecutor owner;

  public PrioritizedFutureTask(TaskExecutor owner, Runnable runnable, boolean priority, String tag) {
    super(runnable, null);
    // Indices come from a shared counter, so each new task gets a larger value than the one
    // before. Reaching Long.MAX_VALUE is logged as an overflow.
    this.index = TaskExecutor.indexCounter.getAndIncrement();
    this.owner = owner;
    this.tag = tag;
    this.priority = priority;
    if (index == Long.MAX_VALUE)
      owner.getLogger().error.log("Tasks index overflow");
  }

  public PrioritizedFutureTask(TaskExecutor owner, Callable callable, boolean priority, String tag) {
    super(callable);
    this.index = TaskExecutor.indexCounter.getAndIncrement();
    this.owner = owner;
    this.tag = tag;
    this.priority = priority;
    if (index == Long.MAX_VALUE)
      owner.getLogger().error.log("Tasks index overflow");
  }

  @Override public final int compareTo(Object task) {
    PrioritizedFutureTask otherTask = (PrioritizedFutureTask) task;
    // For example, a priority task with index 9 sorts before a non-priority task with index 2,
    // which returns -1 here.
    if (priority != otherTask.priority)
      return priority ? -1 : 1;
    if (index < otherTask.index)
      return -1;
    if (index > otherTask.index)
      return 1;
    owner.getLogger().warn.logWithArg("Two tasks share the same index. index", index);
    return 0;
  }

  @Override public final void setException(Throwable error) {
    owner.getLogger().error.logWithArg(tag, error);
    super.setException(error);
  }

}
