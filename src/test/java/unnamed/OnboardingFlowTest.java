/*
 * Runs OnboardingActivity step by step by clicking its buttons and list rows, with one backend
 * server shared by the whole class. Each test opens the activity with the onboarding action;
 * step() then drains the main looper and lays out before reading the fragment in the onboarding
 * container, so each assertion sees the step the last click led to. Answers reach the server
 * asynchronously and are read back from its anonymous profiles or its list of received requests.
 * After each test the remote config cache is emptied and process state reset, so one test's config
 * does not reach the next.
 */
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

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.stream.Collectors;

/** The onboarding run from its first step to its end, as the listener taps through it. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {
    /**
     * Static because it is started once in startBackend and stopped once in stopBackend; all tests
     * share it.
     */
    private static BackendServer server;
    /**
     * Set by open and read by every step helper, so open must run before any of them.
     */
    private OnboardingActivity activity;

    @BeforeClass
    public static void startBackend() {
        server = AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppHost.stopBackend(server);
    }

    @After
    public void freshProcess() throws Exception {
        // The empty config goes back before freshProcess, undoing the statements that
        // statementsAndTheLinkedSeriesAreAnswered puts in the cache.
        RemoteConfig.getInstance().activatedCache.put(RemoteConfigContainer.newBuilder().build());
        AppHost.freshProcess();
    }

    private OnboardingActivity open(Intent intent) {
        // Action and package are set on the caller's intent, so extras the test already put on it,
        // such as a series id, travel with it.
        intent.setAction("com.zallenia.intent.action.open.ONBOARDING")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return activity = Robolectric.buildActivity(OnboardingActivity.class, intent).setup().get();
    }

    private Fragment step() {
        // Idling runs the fragment transactions posted by the last click; without it the previous
        // step would still be returned.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TestApp.layOut(activity);
        return activity.getSupportFragmentManager().findFragmentById(R.id.fcv_onboarding);
    }

    private void tapFirstItem(int recyclerId) {
        // The first child exists only after the layout pass that step() performs.
        RecyclerView list = step().requireView().findViewById(recyclerId);
        list.getChildAt(0).performClick();
    }

    private void tap(int id) {
        step().requireView().findViewById(id).performClick();
    }

    /** Skips the sign-in, picks the first goal, topic and time of day and 30 minutes a day. */
    private void answerTheChoiceSteps() {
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
        // The duration step is a radio group; its third child is the 30-minute choice, sent later
        // as 1800000 ms.
        assertTrue(step() instanceof ListeningDurationScreen);
        ((ViewGroup) step().requireView().findViewById(R.id.rg_step_listening_duration)).getChildAt(2).performClick();
        tap(R.id.btn_step_listening_duration_continue);
    }

    @Test
    public void runsThroughTheStepsAndSendsThePreferences() throws InterruptedException {
        open(new Intent());
        answerTheChoiceSteps();
        // No statements in Remote Config and no launch series: the goal's series previews have no screen.
        assertTrue(step() instanceof OnboardingEndFragment);
        // The end step's button finishes the activity and starts the main screen.
        tap(R.id.btn_step_end_continue);
        assertTrue(activity.isFinishing());
        assertEquals("com.zallenia.intent.action.open.MAIN",
                Shadows.shadowOf(activity).getNextStartedActivity().getAction());

        // The four preferences are sent as separate requests, so all are awaited in one condition
        // as they can arrive in any order.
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

    @Test
    public void statementsAndTheLinkedSeriesAreAnswered() throws Exception {
        // Each configured statement adds one statement step after the choice steps; two are put in
        // the activated cache before the activity opens.
        JSONObject config = new JSONObject()
                .put("onboarding_v4_statement1", "{\"title\": \"Mornings\", \"text\": \"I listen in the morning\"}")
                .put("onboarding_v4_statement2", "{\"title\": \"Length\", \"text\": \"I like long episodes\"}");
        RemoteConfigContainer.Builder values = RemoteConfigContainer.newBuilder();
        values.configsJson = config;
        RemoteConfig.getInstance().activatedCache.put(values.build());
        // The series id extra adds the step offering that series after the statements.
        open(new Intent().putExtra("app.intent.extra.SERIES_ID", "s-space"));
        answerTheChoiceSteps();

        assertEquals("I listen in the morning", ((OnboardingStatementFragment) step()).statementView.getText().toString());
        // Yes here and no on the next statement must reach the server as true and false.
        tap(R.id.btn_step_yes);
        assertEquals("I like long episodes", ((OnboardingStatementFragment) step()).statementView.getText().toString());
        tap(R.id.btn_step_no);
        assertTrue(step() instanceof SeriesLinkFragment);
        tap(R.id.btn_step_yes);
        assertTrue(step() instanceof OnboardingEndFragment);

        // Each statement answer is its own request, so two are awaited along with the series
        // preference.
        TestApp.await(() -> answers("onboarding/survey/statements") == 2 && saved("survey/entities-preferences") != null);
        // The same lock answers() takes guards the list while it is streamed.
        synchronized (server.received) {
            // each answer under its own statement's title
            assertEquals(List.of("Mornings true", "Length false"), server.received.stream()
                    .filter(r -> r.path.equals("onboarding/survey/statements"))
                    .map(r -> r.body.getAsJsonObject().get("statement").getAsString() + " "
                            + r.body.getAsJsonObject().get("choice").getAsBoolean())
                    .collect(Collectors.toList()));
        }
        // The yes on the series step is sent as follow true for s-space.
        assertEquals("s-space", saved("survey/entities-preferences").getAsJsonObject().get("id").getAsString());
        assertTrue(saved("survey/entities-preferences").getAsJsonObject().get("follow").getAsBoolean());
    }

    private static long answers(String path) {
        synchronized (server.received) {
            return server.received.stream().filter(r -> r.path.equals(path)).count();
        }
    }

    /** The onboarding answer the stand-in keeps on the (anonymous) listener's profile. */
    private static JsonElement saved(String key) {
        // Every anonymous profile is searched because onboarding runs before sign-in and the
        // profile's key is not known to the test; null means not sent yet, which the awaits treat
        // as false.
        for (Store.Profile listener : server.store.anonymous.values()) {
            if (listener.onboarding.containsKey(key)) return listener.onboarding.get(key);
        }
        return null;
    }

    @Test
    public void backOnAStepStaysOnItUntilPressedTwice() {
        open(new Intent());
        tap(R.id.btn_step_image_login_skip);
        // After the login step is skipped, the first back press keeps the Goals step and leaves
        // the activity running; only the second finishes it.
        activity.onBackPressed();
        assertTrue(step() instanceof GoalsStepFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
