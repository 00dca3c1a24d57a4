package unnamed;

import android.content.Context;

/**
 * The theme screens' name for {@link Analytics}'s property helpers, with text checks and sharing.
 */
public final class CommonUtils extends Analytics {

    private CommonUtils() {
    }

    public static boolean isEmptyText(CharSequence text) {
        return AppUtils.isEmptyText(text);
    }

    public static void shareText(Context context, String text) {
        AppUtils.shareText(context, text);
    }
}
