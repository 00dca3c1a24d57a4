package unnamed;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public class PlaybackSupport {

    /** Instance of {@link AnalyticsTracker3} used to track analytics. */
    public static final AnalyticsTracker3 analytics;

    static {
        // Initialization has to run before the tracker reads AnalyticsTracker.context.
        SdkInitializer.ensureInitialized();
        analytics = new AnalyticsTracker3(AnalyticsTracker.context);
    }

    public static class PurchaseInfo {

        public BigDecimal amount;

        public Currency currency;

        public Bundle extras;

        public PurchaseInfo(BigDecimal amount, Currency currency, Bundle extras) {
            this.amount = amount;
            this.currency = currency;
            this.extras = extras;
        }
    }

    /**
     * Whether settings exist for the app id, the tracker is configured and the settings enable the feature.
     */
    public static boolean isFeatureEnabled() {
        SdkInitializer.ensureInitialized();
        final PlayerState state = PlayerRegistry.getState(AnalyticsTracker.appId);
        // A missing state for the app id yields false before the configuration check runs.
        return state != null
                && AnalyticsTracker.isConfigured()
                && state.enabled;
    }
}
