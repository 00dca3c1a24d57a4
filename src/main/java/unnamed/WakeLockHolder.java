/*
 * Starts a service and marks its intent with a wakeful flag extra. For intents not already marked,
 * it also acquires a shared, reference-counted wake lock with a one-minute timeout. The lock is
 * created under syncObject on first use.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class WakeLockHolder {

  public static final long WAKE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1);

  public static final Object syncObject = new Object();

  @GuardedBy("WakeLockHolder.syncObject")
  public static WakeLockWrapper wakeLock;

  public static ComponentName startWakefulService(Context context, Intent intent) {
    synchronized (syncObject) {
      if (wakeLock == null) {
        WakeLockWrapper wakeLock =
            new WakeLockWrapper(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
        WakeLockHolder.wakeLock = wakeLock;
        wakeLock.powerWakeLock.setReferenceCounted(true);
        wakeLock.referenceCounted = true;
      }
      // The flag is read before it is set, so an intent that already passed through here does not
      // acquire the lock a second time.
      boolean isWakefulIntent =
          intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
      intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
      ComponentName comp = context.startService(intent);
      // When startService returns null, the method returns without acquiring the lock.
      if (comp == null) {
        return null;
      }
      if (!isWakefulIntent) {
        wakeLock.acquire(WAKE_TIMEOUT_MS);
      }
      return comp;
    }
  }
}
