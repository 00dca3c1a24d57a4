/*
 * When run, hands a MediaPlayer to its callback unless the player has been released by then; a
 * null callback fails with NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    public final MediaPlayer target;

    public DispatchRunnable(MediaPlayer target) {
        this.target = target;
    }

    @Override
    public final void run() {
        MediaPlayer target = this.target;
        if (!target.released) {
            Identifiable.Callback callback = target.callback;
            Objects.requireNonNull(callback);
            callback.accept(target);
        }
    }
}
