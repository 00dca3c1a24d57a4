/*
 * When run, delivers an AuthResponse built with 4 to callbacks.resultCallbacks through its b
 * method.
 */
package unnamed;

public final class NotifyRunnable implements Runnable {
    public final SignInClientCallbacks callbacks;

    public NotifyRunnable(SignInClientCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        ((n82.c) callbacks.resultCallbacks).b(new AuthResponse(4));
    }
}
