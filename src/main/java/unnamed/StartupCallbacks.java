package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * The start-up link handling that NotificationHelper holds (the DeepLinkHandler) and the listener
 * that NotificationHelper.initialize tells when start-up is done.
 */
public interface StartupCallbacks {

    /** Told on the main thread, with the deferred link (null when none) and its parsed data. */
    interface Listener {
        void onInitialized(Uri link, Bundle linkData);
    }
}
