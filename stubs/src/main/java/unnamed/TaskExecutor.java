package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Sibling of the copied measurement scheduler: the executor whose tasks are numbered in order (indexCounter), with its log. */
public class TaskExecutor {
    public static final AtomicLong indexCounter = new AtomicLong(Long.MIN_VALUE);

    public final ClientLog log = new ClientLog();

    public ClientLog getLogger() {
        return log;
    }
}
