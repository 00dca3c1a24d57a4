package unnamed;

import android.content.Context;

/** Sibling of the copied Play services code (Wrappers / PackageManagerWrapper): wraps a context for package look-ups. */
public class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    public static ContextHelper from(Context context) {
        return new ContextHelper(context);
    }
}
