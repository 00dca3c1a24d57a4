package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** The end of a dynamic-link lookup, as DynamicLinkHandler reports it. */
public final class DeepLinkRouter {
    private DeepLinkRouter() {
    }

    public interface NavigationCallback {
        /** The link and its screen data (either may be null); isComplete: nothing is left to open. */
        void finish(Uri link, Bundle data, boolean isComplete);
    }
}
