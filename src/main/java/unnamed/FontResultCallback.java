/*
 * Delivers font lookup outcomes asynchronously. Both post methods queue a call to the matching
 * abstract handler on the given Handler, or on a new main-looper Handler when none is given.
 * Subclass handlers therefore run on that handler's thread, after the posting method has returned.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontResultCallback {

    public abstract void onFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface);

    public final void postFailure(int reason, Handler handler) {
        // A null handler means delivery on the main thread. The reason code is passed through
        // unchanged.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFailed(reason);
            }
        });
    }

    public final void postSuccess(final Typeface typeface, Handler handler) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFontRetrieved(typeface);
            }
        });
    }
}
