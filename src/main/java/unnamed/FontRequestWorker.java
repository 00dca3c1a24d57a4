/*
 * Runs submitted tasks one at a time on a background HandlerThread that starts on demand and shuts
 * down after idleTimeout milliseconds without work. post starts the thread if needed and queues
 * the task, and each finished task reschedules the shutdown. runBlocking wraps post and waits on a
 * lock-guarded flag for the result. After construction, thread, handler and refCount change only
 * while lock is held.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class FontRequestWorker {
    /**
     * Null while no thread is running; set together with handler in post and cleared together when
     * the stop message is handled.
     */
    public HandlerThread thread;
    public Handler handler;
    public final Object lock;
    public Handler.Callback callback;
    public int refCount;
    private final String threadName;
    private final int priority;

    public FontRequestWorker(final String threadName, final int priority, final int idleTimeout) {
        this.lock = new Object();
        this.threadName = threadName;
        this.priority = priority;
        // Message 0 stops the idle thread, message 1 runs a posted task.
        this.callback = new Handler.Callback() {
            @Override
            public boolean handleMessage(final Message message) {
                final int what = message.what;
                if (what == 0) {
                    final FontRequestWorker worker = FontRequestWorker.this;
                    synchronized (worker.lock) {
                        // If tasks are still queued the stop is ignored; the task that finishes
                        // last schedules a fresh stop, so the thread lives until a full idle
                        // period passes.
                        if (!worker.handler.hasMessages(1)) {
                            worker.thread.quit();
                            worker.thread = null;
                            worker.handler = null;
                        }
                        return true;
                    }
                }
                if (what != 1) {
                    return true;
                }
                final FontRequestWorker worker = FontRequestWorker.this;
                final Runnable runnable = (Runnable) message.obj;
                Objects.requireNonNull(worker);
                // The task runs outside the lock, so post can queue more work while it is running.
                runnable.run();
                synchronized (worker.lock) {
                    // Each finished task restarts the idle timer. An earlier stop message is
                    // dropped and a new one is set idleTimeout ms ahead.
                    worker.handler.removeMessages(0);
                    final Handler handler = worker.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(0), idleTimeout);
                    return true;
                }
            }
        };
        this.refCount = 0;
    }

    public final void post(final Runnable runnable) {
        synchronized (this.lock) {
            if (this.thread == null) {
                (this.thread = new HandlerThread(this.threadName, this.priority)).start();
                this.handler = new Handler(this.thread.getLooper(), this.callback);
                ++this.refCount;
            }
            // Dropping a pending stop keeps the idle timer from firing while this task waits; the
            // timer restarts after the task runs.
            this.handler.removeMessages(0);
            final Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(1, (Object) runnable));
        }
    }

    /**
     * Waits up to timeoutMillis for the callable. It returns null if the callable threw, and
     * throws InterruptedException("timeout") when time runs out; an interrupt ends the wait with
     * InterruptedException.
     */
    public <T> T runBlocking(final Callable<T> callable, final int timeoutMillis) throws InterruptedException {
        final ReentrantLock reentrantLock = new ReentrantLock();
        final Condition condition = reentrantLock.newCondition();
        final AtomicReference<T> atomicReference = new AtomicReference<T>();
        // True while the task is still pending; it is cleared under reentrantLock, so the waiter
        // sees the change together with the signal.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        // Calling runBlocking from a task already on the worker thread queues the callable behind
        // the current task, so the wait can only end by timeout.
        this.post(new Runnable() {
            @Override
            public void run() {
                try {
                    atomicReference.set(callable.call());
                } catch (Exception ex) {
                }
                reentrantLock.lock();
                try {
                    atomicBoolean.set(false);
                    condition.signal();
                } finally {
                    reentrantLock.unlock();
                }
            }
        });
        reentrantLock.lock();
        try {
            // If the task finished before this lock was taken, its signal was missed, so the flag
            // is checked before any wait.
            if (!atomicBoolean.get()) {
                return atomicReference.get();
            }
            long nanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
            do {
                // awaitNanos returns the time left, and looping on the flag absorbs spurious
                // wakeups: with timeoutMillis 500 the budget is 500,000,000 ns, and a wakeup after
                // 200 ms leaves about 300,000,000.
                nanos = condition.awaitNanos(nanos);
                if (!atomicBoolean.get()) {
                    return atomicReference.get();
                }
            } while (nanos > 0L);
            throw new InterruptedException("timeout");
        }
        finally {
            reentrantLock.unlock();
        }
    }

    public interface ResultCallback<T> {
        void onResult(final T result);
    }
}
