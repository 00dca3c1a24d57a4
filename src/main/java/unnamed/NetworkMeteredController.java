/*
 * Counts work as blocked unless the network is connected and, from API 26 on, also metered; before
 * API 26 it logs a debug message and checks only the connection. It applies only to work whose
 * required network type is METERED.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class NetworkMeteredController extends ConstraintControllerBase {

  public static final String TAG = WorkLog.tagWithPrefix("NetworkMeteredCtrlr");

  public NetworkMeteredController(Context context, TaskRunner taskExecutor) {
    super(TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker);
  }

  @Override
  public boolean hasConstraint(WorkDefinition workSpec) {
    return workSpec.constraints.requiredNetworkType == NetworkRequirement.METERED;
  }

  @Override
  public boolean isConstrained(Object o) {
    NetworkStatus state = (NetworkStatus) o;
    if (Build.VERSION.SDK_INT < 26) {
      WorkLog.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
      return !state.isConnected;
    }
    return !state.isConnected || !state.isMetered;
  }
}
