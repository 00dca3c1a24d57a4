/*
 * Stand-in for ExoPlayer's DownloadService.getIntent (com.google.android.exoplayer2.offline, private
 * there), the app's copy under a short name: the intent that tells a download service an action.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

public final class rz1 {

    private rz1() {
    }

    public static Intent b(Context context, Class<? extends Service> serviceClass, String action, boolean foreground) {
        return new Intent(context, serviceClass).setAction(action).putExtra("foreground", foreground);
    }
}
