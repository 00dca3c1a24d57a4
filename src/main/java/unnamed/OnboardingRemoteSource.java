package unnamed;

import com.zallenia.data.network.retrofit.service.OnboardingService;

/** The onboarding endpoints with the session store they are sent under; one shared instance. */
public class OnboardingRemoteSource {
    public static final Object lock = new Object();
    public static OnboardingRemoteSource instance;

    public final Component store;
    public final OnboardingService api;

    public OnboardingRemoteSource(Component store, OnboardingService api) {
        this.store = store;
        this.api = api;
    }
}
