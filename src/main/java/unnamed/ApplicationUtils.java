package unnamed;

import android.content.Context;

/** The application id of the running app. */
public final class ApplicationUtils {
    private ApplicationUtils() {
    }

    public static String getApplicationId(Context context) {
        return context.getPackageName();
    }
}
