package unnamed;

import android.os.Bundle;

/** Makes the onboarding view model from the bundle the activity was started with. */
public class OnboardingArguments implements Arguments {
    public final Bundle args;

    public OnboardingArguments(Bundle args) {
        this.args = args;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends CloseableStore> T create(Class<T> modelClass) {
        return (T) new OnboardingViewModel(args);
    }
}
