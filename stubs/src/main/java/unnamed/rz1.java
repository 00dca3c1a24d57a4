// Stands in for ExoPlayer DownloadService's private getIntent(context, class, action, foreground):
// the intent that starts a download service with an action.
package unnamed;

import android.content.Context;
import android.content.Intent;

/** Builds the intent for a DownloadService action. */
public final class rz1 {
    public static Intent b(Context context, Class<?> clazz, String action, boolean foreground) {
        return new Intent(context, clazz).setAction(action).putExtra("foreground", foreground);
    }
}
