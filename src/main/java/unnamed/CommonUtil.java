package unnamed;

import android.os.Build;

import java.util.Objects;

/** Small shared helpers: the platform version and null-safe equality. */
public final class CommonUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
