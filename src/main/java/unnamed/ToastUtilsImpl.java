package unnamed;

import android.content.Context;
import android.widget.Toast;

/** The application's toasts: a new toast replaces the one still on screen instead of queueing. */
public class ToastUtilsImpl extends ToastUtils {
    private Toast current;

    @Override
    public void showToast(Context context, CharSequence text) {
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        current.show();
    }
}
