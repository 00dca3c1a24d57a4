/*
 * Worker thread that drains a shared queue of prioritized tasks for a Scheduler. It first takes a
 * permit from the scheduler's semaphore, then runs queued tasks until the queue is empty, waits up
 * to 30 seconds for more, and exits if none arrived. quit returns the permit, wakes waiters on the
 * scheduler lock and clears whichever of the scheduler's worker or network slots holds this
 * thread.
 */
package unnamed;

import android.os.Process;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

public final class SchedulerThread extends Thread {
    public final Scheduler scheduler;
    /**
     * Read and set only under the scheduler lock, so quit's release and slot clearing happen once
     * even though run can reach quit twice.
     */
    public boolean stopped = false;
    /**
     * Monitor used only for the idle wait, so waking this thread early takes a notify on this
     * object rather than on the scheduler lock.
     */
    public final Object sleepLock;
    public final BlockingQueue<PrioritizedFutureTask<?>> taskQueue;

    public SchedulerThread(Scheduler scheduler, String name, BlockingQueue<PrioritizedFutureTask<?>> queue) {
        this.scheduler = scheduler;
        Objects.requireNonNull(queue, "null reference");
        this.sleepLock = new Object();
        this.taskQueue = queue;
        setName(name);
    }

    public final void logInterrupted(InterruptedException e) {
        this.scheduler.getLogger().error.log(String.valueOf(getName()).concat(" was interrupted"), e);
    }

    public final void quit() {
        synchronized (this.scheduler.lock) {
            if (!this.stopped) {
                this.scheduler.semaphore.release();
                this.scheduler.lock.notifyAll();
                Scheduler scheduler = this.scheduler;
                if (this == scheduler.workerThread) {
                    scheduler.workerThread = null;
                } else if (this == scheduler.networkThread) {
                    scheduler.networkThread = null;
                } else {
                    scheduler.getLogger().warn.log("Current scheduler thread is neither worker nor network");
                }
                this.stopped = true;
            }
        }
    }

    @Override
    public final void run() {
        int waitTime;
        boolean acquired = false;
        // Retries on interrupt, so tasks are never run without a permit held.
        while (!acquired) {
            try {
                this.scheduler.semaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                logInterrupted(e);
            }
        }
        try {
            int tid = Process.getThreadPriority(Process.myTid());
            while (true) {
                PrioritizedFutureTask<?> task = this.taskQueue.poll();
                if (task != null) {
                    if (task.priority) {
                        // Priority tasks run at the thread's starting priority, all others at 10,
                        // Android's background priority.
                        waitTime = tid;
                    } else {
                        waitTime = 10;
                    }
                    Process.setThreadPriority(waitTime);
                    task.run();
                } else {
                    // Idle for a while before checking whether this thread can exit
                    synchronized (this.sleepLock) {
                        // Rechecked while holding the monitor, so a task already queued is never
                        // slept past.
                        if (this.taskQueue.peek() == null) {
                            this.scheduler.getClass();
                                try {
                                    this.sleepLock.wait(30000L);
                                } catch (InterruptedException e2) {
                                    logInterrupted(e2);
                                }
                            }
                        }
                    synchronized (this.scheduler.lock) {
                        // The final empty check and the exit happen under the scheduler lock, the
                        // same lock quit takes.
                        if (this.taskQueue.peek() == null) {
                            if (this.scheduler.app.config.isEnabled(AppState.KEEP_ALIVE)) {
                                quit();
                            }
                            return;
                        }
                    }
                }
            }
        } finally {
            quit();
        }
    }
}
