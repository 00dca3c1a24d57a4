package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A service connection that holds one action to run once the service is bound: the player asks
 * for playback before its service is up, and the request runs from onServiceConnected.
 */
public abstract class DeferredServiceConnection implements ServiceConnection {
    /** Run (once) when the service connects; null when nothing waits. */
    public Runnable pendingAction;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.run();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onBindingDied(ComponentName name) {
    }

    @Override
    public void onNullBinding(ComponentName name) {
    }
}
