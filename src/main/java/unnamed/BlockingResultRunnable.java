/*
 * Resolves the owner's session token through the host registry after preparing the session, and
 * publishes the result into a shared AtomicReference. It then wakes a thread that waits with that
 * same reference as its monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultRunnable implements Runnable {
    public final ResultOwner owner;
    public final AtomicReference result;

    public BlockingResultRunnable(ResultOwner resultOwner, AtomicReference atomicReference) {
        this.owner = resultOwner;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                ResultOwner resultOwner = this.owner;
                ServiceRegistry registry = resultOwner.host.registry;
                SessionState sessionState = resultOwner.getSession();
                sessionState.prepare();
                atomicReference.set(registry.resolve(sessionState.token, AppState.DEFAULT));
            } finally {
                // In finally so the waiter is woken even when preparation or resolution throws,
                // leaving the reference unchanged.
                this.result.notify();
            }
        }
    }
}
