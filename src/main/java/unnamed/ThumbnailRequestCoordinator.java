/*
 * Coordinates a primary and a fallback gz under a shared lock, keeping an int state for each and
 * reporting to an optional parent hz. h() starts only the primary. b() for any request other than
 * the fallback marks the primary 5 and starts the fallback; b() for the fallback forwards to the
 * parent. The checks e, f and l need the parent's approval, and the request must be the primary
 * or, once the primary is 5, the fallback.
 */
package unnamed;

public final class ThumbnailRequestCoordinator implements hz, gz {

    /**
     * Supplied by the caller, so any other code synchronizing on the same object is serialized
     * with this coordinator.
     */
    public final Object lock;
    public final hz parent;

    /**
     * Not set by the constructor; both must be non-null before h, j, clear, a or c run, since they
     * are dereferenced without checks.
     */
    public volatile gz primaryRequest;
    public volatile gz fallbackRequest;

    /**
     * Both states start at 3, the value clear() restores; h sets 1, j moves 1 to 2, i sets 4, and
     * b sets 5.
     */
    public int primaryState = 3;
    public int fallbackState = 3;

    @Override
    public final boolean isRunning() {
        boolean result;

        synchronized (lock) {
            // True when either child's state is 1.
            if (primaryState != 1) {
                if (fallbackState != 1) {
                    result = false;
                    return result;
                }
            }
            result = true;
            return result;
        }
    }

    @Override
    public final void b(gz request) {
        synchronized (lock) {
            // Any request that is not the fallback, even an unrelated one, is treated as the
            // primary here.
            if (!request.equals(fallbackRequest)) {
                primaryState = 5;
                if (fallbackState != 1) {
                    // Starts the fallback only if it is not already at 1, so repeated primary
                    // reports start it once.
                    fallbackState = 1;
                    fallbackRequest.h();
                }
                return;
            }
            // The parent hears of the fallback's report, passing this coordinator rather than the
            // child.
            fallbackState = 5;
            hz parent;
            if ((parent = this.parent) != null) {
                parent.b(this);
            }
        }
    }

    @Override
    public final boolean k() {
        synchronized (lock) {
            // True once either child has reached 4.
            return primaryState == 4 || fallbackState == 4;
        }
    }

    @Override
    public final boolean e(gz request) {
        boolean canNotify;
        synchronized (lock) {
            hz requestCoordinator = parent;
            // A missing parent counts as approval; the parent is asked about this coordinator, not
            // the child request.
            if ((requestCoordinator == null || requestCoordinator.e(this)) && isValidRequest(request)) {
                canNotify = true;
                return canNotify;
            }
            canNotify = false;
            return canNotify;
        }
    }

    @Override
    public final boolean f(gz request) {
        boolean canNotify;
        synchronized (lock) {
            hz requestCoordinator = parent;
            if ((requestCoordinator == null || requestCoordinator.f(this)) && isValidRequest(request)) {
                canNotify = true;
                return canNotify;
            }
            canNotify = false;
            return canNotify;
        }
    }

    /**
     * Walks up the parent chain to the top coordinator, or returns this when there is no parent.
     */
    @Override
    public final hz g() {
        hz root;
        synchronized (lock) {
            hz requestCoordinator = parent;
            if (requestCoordinator != null) {
                root = requestCoordinator.g();
                return root;
            }
            root = this;
            return root;
        }
    }

    /**
     * Equal only to another coordinator whose primary and fallback each match pairwise by c(); any
     * other type gives false. Runs without the lock.
     */
    @Override
    public final boolean c(gz request) {
        boolean z = true;
        if (request instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator thumbnailRequestCoordinator = (ThumbnailRequestCoordinator) request;
            if (!primaryRequest.c(thumbnailRequestCoordinator.primaryRequest) || !fallbackRequest.c(thumbnailRequestCoordinator.fallbackRequest)) {
                z = false;
            }
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final boolean a() {
        synchronized (lock) {
            // True when either child's a() is true.
            return primaryRequest.a() || fallbackRequest.a();
        }
    }

    @Override
    public final boolean d() {
        boolean complete;
        synchronized (lock) {
            // True only when both states are still 3, e.g. before h() or after clear().
            if (primaryState != 3 || fallbackState != 3) {
                complete = false;
            } else {
                complete = true;
            }
            return complete;
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            primaryState = 3;
            primaryRequest.clear();
            // The primary is always cleared, but the fallback only if it ever left state 3.
            if (fallbackState != 3) {
                fallbackState = 3;
                fallbackRequest.clear();
            }
        }
    }

    @Override
    public final void h() {
        synchronized (lock) {
            // The fallback is not started here; it waits for b() to report the primary.
            if (primaryState != 1) {
                primaryState = 1;
                primaryRequest.h();
            }
        }
    }

    @Override
    public final void j() {
        synchronized (lock) {
            // Each child at state 1 moves to 2 and has j() called; children in other states are
            // left alone.
            if (primaryState == 1) {
                primaryState = 2;
                primaryRequest.j();
            }
            if (fallbackState == 1) {
                fallbackState = 2;
                fallbackRequest.j();
            }
        }
    }

    @Override
    public final void i(gz request) {
        synchronized (lock) {
            // Matching uses equals(); the parent is notified even when the request matches neither
            // child.
            if (request.equals(primaryRequest)) {
                primaryState = 4;
            } else if (request.equals(fallbackRequest)) {
                fallbackState = 4;
            }
            hz requestCoordinator = parent;
            if (requestCoordinator != null) {
                requestCoordinator.i(this);
            }
        }
    }

    public final boolean isValidRequest(gz request) {
        // The fallback only counts after the primary reached 5, e.g. e(fallbackRequest) is false
        // while the primary is still at 1.
        boolean z2 = request.equals(primaryRequest) || (primaryState == 5 && request.equals(fallbackRequest));
        return z2;
    }

    @Override
    public final boolean l(gz request) {
        boolean canNotify;
        synchronized (lock) {
            hz requestCoordinator = parent;
            if ((requestCoordinator == null || requestCoordinator.l(this)) && isValidRequest(request)) {
                canNotify = true;
                return canNotify;
            }
            canNotify = false;
            return canNotify;
        }
    }

    public ThumbnailRequestCoordinator(Object lock, hz requestCoordinator) {
        this.lock = lock;
        parent = requestCoordinator;
    }
}
