/*
 * Runs the app's entry points the way the manifest wires them and checks what each one leads to.
 * The launcher intent goes into StartActivity, browsable links into NavigationActivity, and
 * messaging intents into FirebaseTokenMessagingService. The tests check the screen intent each one
 * starts, the notification it posts, or the requests it sends to one backend server. That server
 * starts once before all tests and stops after them, and AppHost.freshProcess runs after every
 * test. Start-up and network work finish after setup returns, so started and the polling loops
 * idle the main looper and sleep in short steps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import backend.BackendServer;

import com.revenuecat.purchases.PurchaserInfo;
import com.zallenia.FirebaseTokenMessagingService;
import com.zallenia.entry.NavigationActivity;
import com.zallenia.entry.StartActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start as the manifest's application and activities run it: the launcher's
 * routes, an app link, a push message and its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {
    /**
     * The podcast id used in every link below. Each test expects it back, unchanged, as the
     * PODCAST_ID extra.
     */
    private static final String PODCAST = "0f8fad5b-d9cb-469f-a165-70867728950e";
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

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity and returns the screen intent it started, once start-up is done. */
    private static Intent started(Class<? extends android.app.Activity> type, Intent intent) throws InterruptedException {
        Robolectric.buildActivity(type, intent).setup();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /** The seed's listener signed in, as the sign-in screens leave the user repository. */
    private static UserRepository signIn() {
        // Only the issued tokens are saved; tests that need an account save one themselves.
        String[] tokens = server.store.issueTokens(server.store.account("listener@example.com"));
        UserRepository users = AppHelper.sharedInstance.getUserRepository();
        users.saveAuthToken(new AuthTokens(tokens[0], tokens[1]));
        return users;
    }

    private static Intent launcher() {
        // The package's launch intent, resolved through the manifest. The first test checks that
        // it points at StartActivity.
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    private static void offline() {
        // A null active network makes connectivity checks report no connection for the rest of the
        // test.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void startedBefore() {
        // Stores a last app version in start-up's preferences, so the tests that call this start
        // as if the app had been launched before.
        app().getSharedPreferences("app_start_config", Context.MODE_PRIVATE).edit().putInt("last_app_version", 51).commit();
    }

    @Test
    public void firstLaunchOnlineOpensOnboardingOnceThenTheMainScreen() throws InterruptedException {
        assertEquals(StartActivity.class.getName(), launcher().getComponent().getClassName());
        // A first launch with a network goes to onboarding, and the start intent is limited to
        // this package.
        Intent first = started(StartActivity.class, launcher());
        assertEquals("com.zallenia.intent.action.open.ONBOARDING", first.getAction());
        assertEquals(app().getPackageName(), first.getPackage());

        // A second launch in the same test sees what the first launch left behind, so it goes to
        // the main screen instead.
        Intent second = started(StartActivity.class, launcher());
        assertEquals("com.zallenia.intent.action.open.MAIN", second.getAction());
    }

    @Test
    public void offlineFirstLaunchFallsBackToTheMainScreen() throws InterruptedException {
        // Without a network, a first launch skips onboarding and still reaches the main screen.
        offline();
        assertEquals("com.zallenia.intent.action.open.MAIN", started(StartActivity.class, launcher()).getAction());
    }

    @Test
    public void notificationLinkOpensItsScreenOnlineAndOffline() throws InterruptedException {
        startedBefore();
        // The push extras ride on the launcher intent, the way a notification starts the app.
        Intent push = launcher().putExtra("actionType", "openInternalLink")
                .putExtra("internalLink", "https://podcast-app.example/podcasts/" + PODCAST);
        Intent online = started(StartActivity.class, push);
        // The same intent is sent again offline. The screen it opens must not depend on the
        // network.
        offline();
        Intent offline = started(StartActivity.class, push);

        for (Intent opened : new Intent[]{online, offline}) {
            assertEquals("com.zallenia.intent.action.open.PODCAST", opened.getAction());
            assertEquals(PODCAST, opened.getStringExtra("app.intent.extra.PODCAST_ID"));
        }
        // A link on another host matches no screen and falls back to the main screen.
        Intent unknown = launcher().putExtra("actionType", "openInternalLink").putExtra("internalLink", "https://elsewhere.example/x");
        assertEquals("com.zallenia.intent.action.open.MAIN", started(StartActivity.class, unknown).getAction());
    }

    @Test
    public void appLinkOpensThePodcastAlsoWhenWrappedInADynamicLink() throws InterruptedException {
        startedBefore();
        // A plain launch first. Its started intent is taken from the queue here, so the loop below
        // sees only the screens the links open.
        started(StartActivity.class, launcher());
        String podcastLink = "https://podcast-app.example/podcasts/" + PODCAST + "?utm_source=share";
        // The wrapped form puts the encoded podcast link in the link parameter of another host, as
        // a dynamic link does. Both forms must open the same podcast.
        Uri wrapped = Uri.parse("https://podcast-app-short.example/?link=" + Uri.encode(podcastLink) + "&apn=com.zallenia");
        for (Uri link : new Uri[]{Uri.parse(podcastLink), wrapped}) {
            Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
            // resolveActivity checks that the manifest's intent filters send each browsable VIEW
            // to NavigationActivity before the activity is run.
            assertEquals(NavigationActivity.class.getName(),
                    app().getPackageManager().resolveActivity(view, 0).activityInfo.name);

            Intent opened = started(NavigationActivity.class, view);
            assertEquals("com.zallenia.intent.action.open.PODCAST", opened.getAction());
            assertEquals(PODCAST, opened.getStringExtra("app.intent.extra.PODCAST_ID"));
        }
    }

    @Test
    public void pushMessageShowsANotificationThatStartsTheAppWithItsLink() {
        // A RECEIVE intent as Firebase Messaging delivers it. The gcm.notification keys describe
        // the notification to show, and actionType and internalLink carry the app's own link.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.title", "New episode")
                .putExtra("gcm.notification.body", "Under the Stars: a new episode")
                .putExtra("gcm.notification.android_channel_id", "chanel_subscriptions")
                .putExtra("google.message_id", "m-1")
                .putExtra("actionType", "openInternalLink")
                .putExtra("internalLink", "https://podcast-app.example/podcasts/" + PODCAST);
        // startCommand calls the service directly, so the notification is read right after without
        // polling.
        Robolectric.buildService(FirebaseTokenMessagingService.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8 and later need a channel to post a notification, so the channel named in the
        // message must exist.
        assertNotNull(manager.getNotificationChannel("chanel_subscriptions"));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New episode", shadowOf(notification).getContentTitle().toString());
        // The content intent targets StartActivity with the link extras copied over, but not the
        // gcm.notification display keys.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("openInternalLink", opens.getStringExtra("actionType"));
        assertEquals("https://podcast-app.example/podcasts/" + PODCAST, opens.getStringExtra("internalLink"));
        assertNull(opens.getStringExtra("gcm.notification.title"));
    }

    @Test
    public void newMessagingTokenIsSentForTheSignedInListener() throws InterruptedException {
        UserRepository users = signIn();

        // The NEW_TOKEN intent carries the token in the token extra, as the messaging library
        // delivers it.
        Robolectric.buildService(FirebaseTokenMessagingService.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-7:token-7"))
                .create().startCommand(0, 1);

        // The repository keeps only the part before the colon: "device-7:token-7" is stored as
        // "device-7", while the full string goes to the server.
        assertEquals("device-7", users.getFirebaseToken());
        BackendServer.Received sent = null;
        // Scans the received requests up to 100 times, 20 ms apart. toArray copies the list first,
        // so the scan does not iterate it while the server is still adding requests.
        for (int i = 0; i < 100 && sent == null; i++) {
            for (BackendServer.Received r : server.received.toArray(new BackendServer.Received[0])) {
                if (r.path.equals("users/me/fcm") && r.body.toString().contains("device-7:token-7")) sent = r;
            }
            Thread.sleep(20);
        }
        assertNotNull(sent);
        assertEquals("device-7:token-7", sent.body.getAsJsonObject().get("firebaseToken").getAsString());
    }

    @Test
    public void remoteConfigReadsTheDefaultsTheApplicationSets() {
        RemoteConfig config = RemoteConfig.getInstance();
        // The application puts defaults into the remote config. premium_offer_v2 returns the
        // parser's default payload, and a key with no default returns an empty string.
        assertEquals(PremiumContentParser.defaultPayloads.get("premium_offer_v2"), config.getString("premium_offer_v2"));
        assertEquals("", config.getString("onboarding_v4_statement1"));
        // Even with a null first argument, the offer's subscription carries this offering id.
        assertEquals("curated_podcasts_y_m_w", PremiumContentParser.getPremiumOfferData(null, true).subscription.offeringId);
    }

    @Test
    public void activeEntitlementGoesToTheBackendWhichUnlocksPremium() throws InterruptedException {
        UserRepository users = signIn();
        // The listener starts without the entitlement, so a later active state comes from the
        // handler.
        assertFalse(users.getEntitlements().isActive());

        // The purchaser info carries one active entitlement, premium, with the product
        // premium_yearly.
        new PurchaserInfoUpdateHandler(app(), users)
                .onReceived(new PurchaserInfo("listener", Collections.singletonMap("premium", "premium_yearly")));

        // Polls up to 100 times, about two seconds, until the repository reports the entitlement
        // active.
        for (int i = 0; i < 100 && !users.getEntitlements().isActive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(users.getEntitlements().isActive());
        BackendServer.Received sent = server.last("PUT", "users/me/entitlements");
        assertEquals("premium", sent.body.getAsJsonObject().get("entitlementsIds").getAsJsonArray().get(0).getAsString());
        // The request's identifier must equal the app's anonymous id.
        assertEquals(AnonymousIdProvider.getAnonymousId(app()), sent.body.getAsJsonObject().get("identifier").getAsString());
    }

    @Test
    public void signingInReportsTheListenersPropertiesToEveryTracker() throws InterruptedException {
        UserRepository users = signIn();
        // An account with id u-listener is saved on top of the tokens. That id must come back as
        // user_identifier.
        users.saveAccount(new Account("u-listener", true, null, "Lee", "Listener", "listener@example.com", null));

        AppAnalyticsTracker app = null;
        // Picks the app's own tracker out of the manager's list. The cast expects
        // AnalyticsTracker.getInstance to return the manager.
        for (AnalyticsTracker tracker : ((AnalyticsManager) AnalyticsTracker.getInstance()).trackers) {
            if (tracker instanceof AppAnalyticsTracker) app = (AppAnalyticsTracker) tracker;
        }
        // Polls up to 150 times, about three seconds, until the properties say authorized and
        // carry an auth type.
        for (int i = 0; i < 150 && (app.userProperties == null || !Boolean.TRUE.equals(app.userProperties.values.get("is_authorized"))
                || app.userProperties.values.get("auth_type") == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(server.last("GET", "users/me/info"));
        assertEquals(Boolean.TRUE, app.userProperties.values.get("is_authorized"));
        assertEquals("email", app.userProperties.values.get("auth_type"));
        assertEquals("u-listener", app.userProperties.values.get("user_identifier"));
    }
}
