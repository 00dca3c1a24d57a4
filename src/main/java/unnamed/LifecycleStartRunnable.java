/*
 * Runnable that brings a lifecycle callback up to the stage its owner has reached. run checks
 * owner.lifecycleState against thresholds one to five in order. Above zero it calls onCreate with
 * the bundle saved under key, or null when the owner has no saved state. From four it also calls
 * onStop, while stages two, three and five only null-check the callback. For example, state 4
 * gives onCreate then onStop, and state 0 calls nothing.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Objects;

public final class LifecycleStartRunnable implements Runnable {
  public final LifecycleCallback callback;
  public final String key;
  public final LifecycleDelegate owner;

  public LifecycleStartRunnable(LifecycleDelegate owner, LifecycleCallback callback, String key) {
    this.owner = owner;
    this.callback = callback;
    this.key = key;
  }

  // Replays the lifecycle steps the owner has already reached on the callback
  @Override
  public final void run() {
    if (this.owner.lifecycleState > 0) {
      LifecycleCallback callback = this.callback;
      LifecycleDelegate owner = this.owner;
      Bundle savedInstanceState = owner.savedState != null ? owner.savedState.getBundle(this.key) : null;
      callback.onCreate(savedInstanceState);
    }
    if (this.owner.lifecycleState >= 2) {
      Objects.requireNonNull(this.callback);
    }
    if (this.owner.lifecycleState >= 3) {
      Objects.requireNonNull(this.callback);
    }
    if (this.owner.lifecycleState >= 4) {
      this.callback.onStop();
    }
    if (this.owner.lifecycleState >= 5) {
      Objects.requireNonNull(this.callback);
    }
  }
}
