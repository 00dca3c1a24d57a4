/*
 * Holds an Android Context together with a mutable flag, false at first, and a label.
 */
package unnamed;

import android.content.Context;

public class ContextHolder2 {
    public final Context context;
    public boolean flagged = false;

    public ContextHolder2(Context context) {
        this.context = context;
    }

    public String label;

}
