package unnamed;

import android.content.Context;

/** Stands in for the app's name for Material's alert dialog builder ({@link da3}). */
public class AppDialogBuilder extends da3 {
    public AppDialogBuilder(Context context) {
        super(context);
    }
}
