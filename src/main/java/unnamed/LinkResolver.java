package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Where a resolved link goes (NavigationCallback); a dynamic-link lookup's finish is a navigate. */
public final class LinkResolver {
    private LinkResolver() {
    }

    public interface Callback extends DeepLinkRouter.NavigationCallback {
        void navigate(Uri link, Bundle linkInfo, boolean isComplete);

        @Override
        default void finish(Uri link, Bundle data, boolean isComplete) {
            navigate(link, data, isComplete);
        }
    }
}
