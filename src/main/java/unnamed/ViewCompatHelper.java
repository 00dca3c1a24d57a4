/*
 * Looks up View's computeFitSystemWindows(Rect, Rect) by reflection once at class load, and checks
 * whether a view lays out right to left.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

public class ViewCompatHelper {

    public static Method computeFitSystemWindowsMethod;

    static {
        try {
            // The lookup runs once in the static initializer and is made accessible; if the method
            // does not exist, the field stays null and callers must check for null before invoking
            // it.
            computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows",
                    Rect.class, Rect.class);
            if (!computeFitSystemWindowsMethod.isAccessible()) {
                computeFitSystemWindowsMethod.setAccessible(true);
            }

        } catch (NoSuchMethodException e) {
            // Ignored: the method stays null
        }
    }

    public static boolean isLayoutRtl(final View view) {
        // True only for an explicit RTL layout direction; LTR gives false.
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
