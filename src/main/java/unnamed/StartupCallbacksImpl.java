package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Start-up callbacks that can read the app's links (DeepLinkHandler, through DeepLinkResolver). */
public interface StartupCallbacksImpl extends StartupCallbacks {

    Bundle parseUri(Uri uri);

    boolean isElisionUri(Uri uri);
}
