package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play Billing's connected client as BillingQueryTask uses it: context, library
 * version, the bound service (null here: no store) and the main thread.
 */
public class BillingConnection {
    public Context context;
    public String libraryVersion;
    public IGooglePlayBillingService service;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public void runOnUiThread(Runnable task) {
        uiHandler.post(task);
    }
}
