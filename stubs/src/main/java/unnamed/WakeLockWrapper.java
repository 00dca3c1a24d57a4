package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** A partial wake lock under a tag; acquire holds it for at most the given time. */
public class WakeLockWrapper {
    public final PowerManager.WakeLock powerWakeLock;
    public boolean referenceCounted;

    public WakeLockWrapper(Context context, int levelAndFlags, String tag) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.powerWakeLock = powerManager.newWakeLock(levelAndFlags, tag);
    }

    public void acquire(long timeoutMillis) {
        powerWakeLock.acquire(timeoutMillis);
    }
}
