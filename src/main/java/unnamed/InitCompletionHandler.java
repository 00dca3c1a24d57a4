package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Ends start-up: the deferred link that InitTask found is parsed when it is one of the app's links,
 * and the listener is told on the main thread.
 */
public class InitCompletionHandler {
    public final StartupCallbacksImpl callbacks;
    public final StartupCallbacks.Listener listener;

    public InitCompletionHandler(StartupCallbacksImpl callbacks, StartupCallbacks.Listener listener) {
        this.callbacks = callbacks;
        this.listener = listener;
    }

    public void onComplete(Uri link) {
        Bundle data = link != null && callbacks.isElisionUri(link) ? callbacks.parseUri(link) : null;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(link, data));
    }
}
