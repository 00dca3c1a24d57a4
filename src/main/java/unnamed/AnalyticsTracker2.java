package unnamed;

/**
 * The onboarding repository (named as a tracker by the code that holds it): it keeps the
 * onboarding remote source the choice screens send through.
 */
public class AnalyticsTracker2 extends AnalyticsTracker {
    public final Object remoteSource;

    public AnalyticsTracker2(Object remoteSource) {
        super(null, "onboarding");
        this.remoteSource = remoteSource;
    }
}
