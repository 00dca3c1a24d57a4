/*
 * Checks the onboarding's step order two ways: by driving OnboardingViewModel directly with
 * advanceStep and recording each state, and by opening OnboardingActivity to see its first
 * fragment. One backend server serves the class, and process state is reset after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;

import com.zallenia.R;
import com.zallenia.onboarding.OnboardingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** The onboarding's steps as its view model moves through them. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppHost.stopBackend(server);
    }

    @After
    public void freshProcess() {
        AppHost.freshProcess();
    }

    @Test
    public void stepsWithoutContentAreSkippedUpToTheEnd() {
        // The view model is built with a null argument, outside any activity.
        OnboardingViewModel model = new OnboardingViewModel(null);
        List<Integer> seen = new ArrayList<>();
        seen.add(model.onboardingState.getValue());
        // Records the initial state, then one state per advanceStep until currentStep reaches 999,
        // the last value expected.
        while (model.currentStep != 999) {
            model.advanceStep();
            seen.add(model.onboardingState.getValue());
        }
        // No statements in Remote Config, no launch series and no goal or topic picked.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 10, 999), seen);
    }

    @Test
    public void opensOnTheImageLoginStep() {
        Intent intent = new Intent("com.zallenia.intent.action.open.ONBOARDING")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs the activity to resumed, so its first step is already in the container.
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class, intent).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fcv_onboarding)
                instanceof OnboardingImageLoginFragment);
    }
}
