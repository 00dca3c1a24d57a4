package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. The application may put its own {@link #instance} (a subclass) in place; the
 * static helpers go through it. Null contexts and empty texts show nothing.
 */
public class ToastUtils {

    public static ToastUtils instance = new ToastUtils();

    /** Shows the text; subclasses may show it otherwise. */
    public void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, CharSequence text) {
        if (context == null || text == null || text.length() == 0) return;
        (instance != null ? instance : new ToastUtils()).showToast(context, text);
    }

    public static void show(Context context, int resId) {
        if (context == null) return;
        show(context, context.getString(resId));
    }

    public static void showResource(Context context, int resId) {
        show(context, resId);
    }

    public static void showError(Context context, String message) {
        show(context, message);
    }

    public static void showMessage(Context context, String message) {
        show(context, message);
    }

    public static void showText(Context context, String text) {
        show(context, text);
    }
}
