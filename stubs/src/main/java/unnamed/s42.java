package unnamed;

import android.os.Build;

/** Sibling of the ExoPlayer copies: Util's SDK_INT and areEqual under their short names. */
public final class s42 {
    public static final int a = Build.VERSION.SDK_INT;

    private s42() {
    }

    public static boolean a(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }
}
