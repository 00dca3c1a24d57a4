/*
 * Records start, stop and destroy for a weakly held set of ky observers and calls each observer's
 * i, d or k; an observer added later is told the current state at once.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ListenerLifecycle implements jy {

    /**
     * Weak keys let an observer drop out once nothing else holds it, even without a call to b.
     */
    public final Set<ky> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap<ky, Boolean>());
    public boolean isStarted;
    public boolean isDestroyed;

    @Override
    public void a(ky observer) {
        lifecycleListeners.add(observer);

        // Destroyed is checked first, since onDestroy never clears isStarted.
        if (isDestroyed) {
            observer.k();
        } else if (isStarted) {
            observer.i();
        } else {
            observer.d();
        }
    }

    @Override
    public void b(ky observer) {
        lifecycleListeners.remove(observer);
    }

    public void onStart() {
        isStarted = true;

        for (ky observer : l00.e(lifecycleListeners)) {
            observer.i();
        }
    }

    public void onStop() {
        isStarted = false;

        for (ky observer : l00.e(lifecycleListeners)) {
            observer.d();
        }
    }

    public void onDestroy() {
        isDestroyed = true;

        for (ky observer : l00.e(lifecycleListeners)) {
            observer.k();
        }
    }
}
