package unnamed;

import android.os.Bundle;

/**
 * Sibling of the Play services lifecycle copy LifecycleStartRunnable: the host's lifecycle state
 * (0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed) and its saved state.
 */
public class LifecycleDelegate {
    public int lifecycleState;
    public Bundle savedState;
}
