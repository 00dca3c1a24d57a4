package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonElement;

import com.zallenia.R;
import com.zallenia.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The onboarding run from its first step to its end, as the listener taps through it. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {
    private static BackendServer server;
    private OnboardingActivity activity;

    @BeforeClass
    public static void startBackend() {
        server = AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppHost.stopBackend(server);
    }

    @Before
    public void start() {
        Intent intent = new Intent("com.zallenia.intent.action.open.ONBOARDING")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        activity = Robolectric.buildActivity(OnboardingActivity.class, intent).setup().get();
    }

    @After
    public void freshProcess() {
        AppHost.freshProcess();
    }

    private Fragment step() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TestApp.layOut(activity);
        return activity.getSupportFragmentManager().findFragmentById(R.id.fcv_onboarding);
    }

    private void tapFirstItem(int recyclerId) {
        RecyclerView list = step().requireView().findViewById(recyclerId);
        list.getChildAt(0).performClick();
    }

    private void tap(int id) {
        step().requireView().findViewById(id).performClick();
    }

    @Test
    public void runsThroughTheStepsAndSendsThePreferences() throws InterruptedException {
        tap(R.id.btn_step_image_login_skip);
        assertTrue(step() instanceof GoalsStepFragment);
        tapFirstItem(R.id.rv_step_goals);
        tap(R.id.btn_step_goals_continue);
        assertTrue(step() instanceof CategoriesStepFragment);
        tapFirstItem(R.id.rv_step_categories);
        tap(R.id.btn_step_categories_continue);
        assertTrue(step() instanceof TimeToListenFragment);
        tapFirstItem(R.id.rv_step_time_to_listen);
        tap(R.id.btn_step_time_to_listen_continue);
        assertTrue(step() instanceof ListeningDurationScreen);
        ((ViewGroup) step().requireView().findViewById(R.id.rg_step_listening_duration)).getChildAt(2).performClick();
        tap(R.id.btn_step_listening_duration_continue);
        // No statements in Remote Config and no launch series: the goal's series previews have no screen.
        assertTrue(step() instanceof OnboardingEndFragment);
        tap(R.id.btn_step_end_continue);
        assertTrue(activity.isFinishing());

        TestApp.await(() -> saved("preferences/listening-duration") != null && saved("preferences/time-to-listen") != null
                && saved("preferences/goals") != null && saved("preferences/categories") != null);
        assertEquals(1800000, saved("preferences/listening-duration").getAsJsonObject()
                .get("dailyListeningDuration").getAsLong());
        assertEquals("after_morning_coffee", saved("preferences/time-to-listen").getAsJsonObject()
                .getAsJsonArray("timeToListen").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("Get inspired", saved("preferences/goals").getAsJsonArray()
                .get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("Sexuality", saved("preferences/categories").getAsJsonArray()
                .get(0).getAsJsonObject().get("title").getAsString());
    }

    /** The onboarding answer the stand-in keeps on the (anonymous) listener's profile. */
    private static JsonElement saved(String key) {
        for (Store.Profile listener : server.store.anonymous.values()) {
            if (listener.onboarding.containsKey(key)) return listener.onboarding.get(key);
        }
        return null;
    }

    @Test
    public void backOnAStepStaysOnItUntilPressedTwice() {
        tap(R.id.btn_step_image_login_skip);
        activity.onBackPressed();
        assertTrue(step() instanceof GoalsStepFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
