package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

/** Sibling of the Play services copies: the pending-result tracker (y92) under the name ApiCallTask gives it. */
public class PendingResultTracker extends y92 {
    public final Map<BasePendingResult<?>, Boolean> pendingResults = a;
}
