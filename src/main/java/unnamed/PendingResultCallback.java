package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Callback that receives a finished BasePendingResult of any result type.
 */
public interface PendingResultCallback {
    void onResult(BasePendingResult<?> pendingResult);
}
