package unnamed;

import androidx.work.NetworkType;

/** The network types the WorkManager copies compare with, as WorkManager's own NetworkType. */
public final class NetworkRequirement {
    public static final NetworkType METERED = NetworkType.METERED;

    private NetworkRequirement() {
    }
}
