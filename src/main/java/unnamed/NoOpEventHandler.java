/*
 * A LiveData Observer whose onChanged does nothing. It keeps no state, so the single INSTANCE can
 * be shared by every observer.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class NoOpEventHandler implements Observer {

    public static final NoOpEventHandler INSTANCE = new NoOpEventHandler();

    @Override
    public final void onChanged(Object o) {
        // Ignores the received value.
    }
}
