package unnamed;

/** The shared onboarding repository over the app settings and the onboarding remote source. */
public class AnalyticsTrackerImpl extends AnalyticsTracker2 {
    public static final Object lock = new Object();
    public static AnalyticsTrackerImpl instance;

    public final AppSettings settings;

    public AnalyticsTrackerImpl(AppSettings settings, OnboardingRemoteSource remoteSource) {
        super(remoteSource);
        this.settings = settings;
    }
}
