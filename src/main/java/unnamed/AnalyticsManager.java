package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tracker that {@link AnalyticsTracker#getInstance()} hands out: it passes every event and every
 * set of user properties on to each destination tracker, in the order given at startup.
 */
public final class AnalyticsManager extends AnalyticsTracker {
    // ElisionApplication's AnalyticsManager.instance is the inherited AnalyticsTracker.instance.

    public final List<AnalyticsTracker> trackers;

    public AnalyticsManager(AnalyticsTracker[] trackers) {
        super(trackers.length > 0 ? trackers[0].context : null, "manager");
        this.trackers = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(trackers)));
        for (AnalyticsTracker tracker : trackers) {
            // No parameter renames are configured for any destination: the mapping source of each
            // tracker answers with an empty map, so properties go out under their own names.
            tracker.config = new TrackerConfig(new MappingSource(tracker.name,
                    key -> Collections.emptyMap()));
        }
    }

    @Override
    public void track(AnalyticEvent2 event) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.track(event);
        }
    }

    @Override
    public void setUserProperties(BundleHolder properties) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.setUserProperties(properties);
        }
    }
}
