/*
 * Turns one component of the app on or off through PackageManager and logs the outcome under TAG.
 * A component is addressed by the given context plus the class name. A failure is logged rather
 * than thrown.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

public class PackageManagerHelper {

    public static final String TAG = WorkLog.tag("PackageManagerHelper");

    /**
     * Enables or disables a component.
     *
     * @param context      The application {@link Context}.
     * @param cls          The component class that needs enabling/disabling.
     * @param setEnabled   The new state.
     */
    public static void setComponentEnabled(
            @NonNull Context context,
            @NonNull Class<?> cls,
            boolean setEnabled
    ) {
        try {
            PackageManager pm = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, cls.getName());
            int newState =
                    setEnabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            // DONT_KILL_APP asks the system not to kill the app's process when the component state
            // changes.
            pm.setComponentEnabledSetting(componentName, newState, PackageManager.DONT_KILL_APP);
            String status = setEnabled ? "enabled" : "disabled";
            WorkLog.get().debug(TAG, String.format("%s %s", cls.getName(), status));
        } catch (Exception e) {
            String status = setEnabled ? "enabled" : "disabled";
            WorkLog.get().debug(TAG, String.format("%s could not be %s", cls.getName(), status), e);
        }
    }
}
