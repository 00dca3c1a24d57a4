package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.gson.JsonObject;
import com.zallenia.data.network.retrofit.service.LoginService;
import com.zallenia.R;
import com.zallenia.auth.AlreadyExistEmailActivity;
import com.zallenia.auth.AlreadyExistSocialActivity;
import com.zallenia.auth.EmailConfirmationActivity;
import com.zallenia.auth.EmailSignInActivity;
import com.zallenia.auth.EmailSignUpActivity;
import com.zallenia.auth.RestorePasswordActivity;
import com.zallenia.auth.RestorePasswordCheckActivity;
import com.zallenia.auth.SocialSignInActivity;
import com.zallenia.data.database.room.RoomDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The sign-in screens (com.zallenia.auth) against the backend stand-in: what they send, store and open next. It runs
 * after the database tests (a test that opens the app's database before RoomDatabaseTest upsets it).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = new BackendServer();
        server.startForApp();
        AppHost.dropDatabase();
        // Singletons are nulled before the container is built, so the container starts without any
        // instance left by an earlier test.
        reset();
        // Robolectric gives each test its own Application, which is why the container is rebuilt
        // here rather than kept in a static.
        Application app = RuntimeEnvironment.getApplication();
        // As ElisionApplication.onCreate builds it.
        AppHelper.sharedInstance = new AppContainer(new AppModule(app), new RepositoryFactory(app),
                new RepositoryProvider(), new TrackerHolder(app));
    }

    @After
    public void tearDown() throws InterruptedException {
        server.stop();
        // The account write runs on the disk executor and Room then refreshes on its query
        // executor: both finish before the database closes (closing meanwhile deadlocks).
        CountDownLatch written = new CountDownLatch(1);
        // A task queued behind the disk work: awaiting its latch waits for work queued before it.
        // await gives up after 5 seconds without failing, so a stuck executor only slows teardown.
        DiskExecutor.execute(written::countDown);
        written.await(5, TimeUnit.SECONDS);
        // Room's query executor has no handle here, so a fixed pause stands in for waiting on it;
        // idling the main looper then runs the callbacks that work posted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The instance stays null when a test never opened the database, as in the
        // restore-password test.
        if (RoomDatabase.instance != null) {
            RoomDatabase.instance.close();
        }
        // Runs after close so the closed database and this test's tokens are not left for the next
        // setUp.
        reset();
    }

    /** The app's singletons start afresh with each test's application. */
    private static void reset() {
        RetrofitClient.instance = null;
        // The interceptors and CoreStore keep the first client's session (this test's signed-in tokens).
        HeaderInterceptor.instance = null;
        AuthTokenInterceptor.instance = null;
        CoreStore.instance = null;
        UserRepository.instance = null;
        AuthRepositoryImpl.instance = null;
        CredentialsStore.instance = null;
        AccountStore.instance = null;
        SessionStore.instance = null;
        EntitlementsPrefs.instance = null;
        RoomDatabase.instance = null;
        AppHelper.sharedInstance = null;
    }

    /**
     * The cast fails if the id is not an EditText. setText runs the field's text watchers at once,
     * so a button's enabled state can be read right after typing.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Intent next(Activity activity) {
        // Robolectric removes the intent it returns, so each call gives the next started activity
        // or null. A check must keep the intent it gets rather than call this twice.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void emailSignInStoresTheSession() throws Exception {
        // setup() drives the activity through create, start and resume, so its views and listeners
        // exist before typing.
        EmailSignInActivity activity = Robolectric.buildActivity(EmailSignInActivity.class).setup().get();
        type(activity, R.id.et_email_sign_in_email, "listener@example.com");
        type(activity, R.id.et_email_sign_in_password, "listen123");
        activity.findViewById(R.id.btn_email_sign_in_sign_in).performClick();

        // Finishing is the sign of success. await fails the test after about 1000 turns of 20 ms
        // each.
        TestApp.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        UserRepository user = AppHelper.sharedInstance.getUserRepository();
        assertTrue(user.isLoggedIn());
        // The stored id must equal the store's id for this email, which shows the session came
        // from this server's answer.
        assertEquals(server.store.account("listener@example.com").id, user.getAccountId());
    }

    @Test
    public void wrongPasswordShowsTheMessageAndMalformedEmailKeepsTheButtonOff() throws Exception {
        EmailSignInActivity activity = Robolectric.buildActivity(EmailSignInActivity.class).setup().get();
        // "listener@example" has no dot after the @, and the test expects the button to stay
        // disabled without any request.
        type(activity, R.id.et_email_sign_in_email, "listener@example");
        type(activity, R.id.et_email_sign_in_password, "listen123");
        assertFalse(activity.findViewById(R.id.btn_email_sign_in_sign_in).isEnabled());

        type(activity, R.id.et_email_sign_in_email, "listener@example.com");
        type(activity, R.id.et_email_sign_in_password, "wrong-password");
        activity.findViewById(R.id.btn_email_sign_in_sign_in).performClick();

        TestApp.await(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        // A failed sign-in must leave the screen open and store no session.
        assertFalse(activity.isFinishing());
        assertFalse(AppHelper.sharedInstance.getUserRepository().isLoggedIn());
    }

    @Test
    public void signUpRegistersAndAsksToConfirmTheEmail() throws Exception {
        EmailSignUpActivity activity = Robolectric.buildActivity(EmailSignUpActivity.class).setup().get();
        type(activity, R.id.et_email_sign_up_firs_name, "Ada");
        type(activity, R.id.et_email_sign_up_email, "ada@example.com");
        type(activity, R.id.et_email_sign_up_password, "analytical");
        activity.findViewById(R.id.btn_email_sign_up_sign_up).performClick();

        // A one-element array lets the lambda keep the intent, since next consumes it and a second
        // call would return null.
        Intent[] started = new Intent[1];
        TestApp.await(() -> (started[0] = next(activity)) != null);
        assertEquals(EmailConfirmationActivity.class.getName(), started[0].getComponent().getClassName());
        assertNotNull(server.store.account("ada@example.com"));
        // The sign-up answer already carries tokens, so the user counts as logged in before the
        // email is confirmed.
        assertTrue(AppHelper.sharedInstance.getUserRepository().isLoggedIn());
    }

    @Test
    public void signUpWithATakenEmailOpensTheAlreadyExistScreens() throws Exception {
        EmailSignUpActivity activity = Robolectric.buildActivity(EmailSignUpActivity.class).setup().get();
        type(activity, R.id.et_email_sign_up_firs_name, "Listener");
        type(activity, R.id.et_email_sign_up_email, "listener@example.com");
        type(activity, R.id.et_email_sign_up_password, "another-password");
        activity.findViewById(R.id.btn_email_sign_up_sign_up).performClick();

        Intent[] started = new Intent[1];
        TestApp.await(() -> (started[0] = next(activity)) != null);
        assertEquals(AlreadyExistEmailActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("listener@example.com", started[0].getStringExtra("app.intent.extra.EMAIL"));

        // An email that a Facebook sign-in registered: 409001 opens the social conflict screen for Facebook.
        JsonObject facebook = new JsonObject();
        facebook.addProperty("token", "fb-1");
        RetrofitClient.getInstance().retrofit.create(LoginService.class).authFacebook(facebook).execute();
        // Only the email changes; the first name and password typed earlier stay in their fields.
        // Signing up with the Facebook account's email gives 409001 from taken().
        type(activity, R.id.et_email_sign_up_email, "facebook-fb-1@social.example");
        activity.findViewById(R.id.btn_email_sign_up_sign_up).performClick();
        TestApp.await(() -> (started[0] = next(activity)) != null);
        assertEquals(AlreadyExistSocialActivity.class.getName(), started[0].getComponent().getClassName());
        // The default of -1 makes a missing extra fail the assertion.
        assertEquals(12489, started[0].getIntExtra("app.intent.extra.SOCIAL_NETWORK", -1));
        // it offers only the network the account uses
        AlreadyExistSocialActivity social = Robolectric.buildActivity(AlreadyExistSocialActivity.class, started[0]).setup().get();
        // isShown is true only when the view and every ancestor are visible, so this checks that
        // the screen hides the three other networks.
        assertTrue(social.findViewById(R.id.btn_already_exist_social_facebook).isShown());
        assertFalse(social.findViewById(R.id.btn_already_exist_social_google).isShown());
        assertFalse(social.findViewById(R.id.btn_already_exist_social_apple).isShown());
        assertFalse(social.findViewById(R.id.btn_already_exist_social_twitter).isShown());
    }

    @Test
    public void socialSignInThroughGoogleStoresTheSession() throws Exception {
        ActivityController<SocialSignInActivity> controller = Robolectric.buildActivity(SocialSignInActivity.class,
                new Intent("com.zallenia.intent.action.open.SIGN_IN")).setup();
        SocialSignInActivity activity = controller.get();
        activity.findViewById(R.id.btn_sign_in_google).performClick();

        // Clicking Google starts the sign-in hub rather than calling the server, so the test must
        // carry the hub's result back itself.
        Intent google = next(activity);
        assertEquals(SignInHubActivity.class.getName(), google.getComponent().getClassName());
        // The stand-in's answer, as SignInHubActivity gives it.
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, google).setup().get();
        // Robolectric hands this result to the activity's onActivityResult with the request code
        // it used when starting that intent.
        shadowOf(activity).receiveResult(google, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());

        TestApp.await(activity::isFinishing);
        assertEquals("local-google-id-token", server.last("POST", "auth/mobile/google").body
                .getAsJsonObject().get("token").getAsString());
        assertTrue(AppHelper.sharedInstance.getUserRepository().isLoggedIn());
    }

    @Test
    public void socialSignInFooterShowsItsWordsAndOpensEmailSignIn() throws Exception {
        SocialSignInActivity activity = Robolectric.buildActivity(SocialSignInActivity.class,
                new Intent("com.zallenia.intent.action.open.SIGN_IN")).setup().get();
        // Without a layout pass the link would have zero width, so the test measures and lays the
        // window out at 1080 by 2200 itself.
        TestApp.layOut(activity);
        TextView link = activity.findViewById(R.id.btn_auth_footer_right);
        assertEquals("Sign in with email", link.getText().toString());
        assertTrue(link.isShown() && link.getWidth() > 0);

        // The click starts the next screen synchronously, so next is checked at once without
        // await.
        link.performClick();
        assertEquals(EmailSignInActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void restorePasswordSendsTheEmailAndOpensTheCheckScreen() throws Exception {
        // The email arrives as an extra, so the test types nothing before sending.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RestorePasswordActivity.class)
                .putExtra("app.intent.extra.EMAIL", "listener@example.com");
        RestorePasswordActivity activity = Robolectric.buildActivity(RestorePasswordActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_restore_password_send).performClick();

        // This is asserted before any waiting, so the check screen must open at click time without
        // the server's answer. The request itself is awaited afterwards.
        assertEquals(RestorePasswordCheckActivity.class.getName(), next(activity).getComponent().getClassName());
        TestApp.await(() -> server.last("POST", "auth/mobile/forgot-password") != null);
        assertEquals("listener@example.com", server.last("POST", "auth/mobile/forgot-password").body
                .getAsJsonObject().get("email").getAsString());
    }
}
