/*
 * Stand-in for AppCompat's AppCompatDialog (the app's copy under a short name): c asks for a window
 * feature.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class n0 extends AppCompatDialog {

    public n0(Context context, int theme) {
        super(context, theme);
    }

    public boolean c(int featureId) {
        return supportRequestWindowFeature(featureId);
    }
}
