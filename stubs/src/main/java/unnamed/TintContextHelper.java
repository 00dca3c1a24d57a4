package unnamed;

import android.content.Context;

import androidx.appcompat.widget.TintContextWrapper;

/** Sibling of the AppCompat widget copies: wraps a context as AppCompat's TintContextWrapper does. */
public final class TintContextHelper {
    private TintContextHelper() {
    }

    public static Context wrap(Context context) {
        return TintContextWrapper.wrap(context);
    }
}
