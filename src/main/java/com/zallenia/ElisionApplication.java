/*
 * Bootstraps the process when the application starts: applies the saved theme, installs shared
 * singletons into static fields of helper classes, then wires user-session observers, Remote
 * Config, RevenueCat purchases and analytics, and finally builds a "new_session" event stamped
 * with the current time. AppHelper.sharedInstance is assigned before anything asks it for a
 * repository, so every later step depends on that assignment coming first. Remote Config work is
 * started as asynchronous task chains on its executors, and onCreate does not wait for them.
 * Observers are registered with observeForever and are not removed here, so they stay active as
 * long as the process.
 */
package com.zallenia;

import android.app.Application;

import com.google.firebase.iid.FirebaseInstanceId;
import com.revenuecat.purchases.Purchases;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsEventUtils;
import unnamed.AnalyticsManager;
import unnamed.AnalyticsTracker;
import unnamed.AnonymousIdProvider;
import unnamed.AppAnalyticsTracker;
import unnamed.AppContainer;
import unnamed.AppHelper;
import unnamed.AppModule;
import unnamed.AppUtils;
import unnamed.ApplySettingsTask;
import unnamed.AppsFlyerTracker;
import unnamed.DebugSettings;
import unnamed.DeepLinkHandler;
import unnamed.DefaultsPutContinuation;
import unnamed.DownloadController;
import unnamed.FetchCompleteListener;
import unnamed.FetchHandler;
import unnamed.FetchResultContinuation;
import unnamed.FetchTaskContinuation;
import unnamed.FirebaseEventTracker;
import unnamed.FirebaseTokensObserver;
import unnamed.ImageLoader;
import unnamed.ImageLoaderImpl;
import unnamed.InstanceIdListener;
import unnamed.InternalAnalyticsTracker;
import unnamed.NotificationHelper;
import unnamed.PlayerServiceManager;
import unnamed.PodcastIntents;
import unnamed.Preconditions3;
import unnamed.PurchaserInfoUpdateHandler;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigContainer;
import unnamed.RemoteConfigDefaults;
import unnamed.RemoteConfigSettings;
import unnamed.RepositoryFactory;
import unnamed.RepositoryProvider;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;
import unnamed.ToastUtilsImpl;
import unnamed.TrackerHolder;
import unnamed.UserAccountObserver;
import unnamed.UserAttributeReporter;
import unnamed.UserIdObserver;
import unnamed.SettingsPrefs;
import unnamed.UserRepository;
import unnamed.UserState;

public class ElisionApplication extends Application {

    /**
     * Fetch interval put in place of the stored one when developer mode is on.
     */
    public static final int ZERO = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the rest of startup, and Application.onCreate runs before any activity, so
        // the theme mode is set before a screen can be created.
        SettingsPrefs.applyThemeMode(this);

        NotificationHelper.navigator = new PodcastIntents(getPackageName());
        NotificationHelper.startupCallbacks = new DeepLinkHandler();
        // The container built here serves every later AppHelper.sharedInstance lookup in this
        // method; moving it below the user repository lookups would leave those calls without a
        // container.
        AppHelper.sharedInstance = new AppContainer(new AppModule(this),
                new RepositoryFactory(this), new RepositoryProvider(),
                new TrackerHolder(this));

        // These static fields are filled here so that code elsewhere can reach resources, image
        // loading, toasts and the player session holder through these classes.
        ResourceUtils.resources = getResources();
        ImageLoader.instance = new ImageLoaderImpl();
        ToastUtils.instance = new ToastUtilsImpl();
        DownloadController.sessionHolder = new PlayerServiceManager(this);

        /*FCM*/
        FirebaseInstanceId.g().h().addOnSuccessListener(InstanceIdListener.INSTANCE);

        // Seeds a UserState with the login flag and access token as they are at startup;
        // UserIdObserver then gets each later user id change together with the repository and that
        // state.
        UserRepository startupRepository = (UserRepository) AppHelper.sharedInstance.getUserRepository();
        UserState userState = new UserState(startupRepository.isLoggedIn(),
                startupRepository.getAccessToken());
        startupRepository.getUserIdLive()
                .observeForever(new UserIdObserver(startupRepository, userState));

        final RemoteConfig remoteConfig = RemoteConfig.getInstance();
        RemoteConfigSettings.Builder settingsBuilder = new RemoteConfigSettings.Builder();
        // 24 hours is 86400 seconds; the check rejects a negative interval before it reaches the
        // builder.
        long fetchIntervalSeconds = TimeUnit.HOURS.toSeconds(24);
        if (fetchIntervalSeconds < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                    + fetchIntervalSeconds + " is an invalid argument");
        }
        settingsBuilder.minimumFetchInterval = fetchIntervalSeconds;
        RemoteConfigSettings configSettings = new RemoteConfigSettings(settingsBuilder, null);
        // The settings are applied by ApplySettingsTask on the Remote Config executor rather than
        // on this thread.
        Preconditions3.call(remoteConfig.executor, new ApplySettingsTask(remoteConfig, configSettings));

        // Remote Config defaults are stored as strings
        HashMap<String, Object> defaults = new RemoteConfigDefaults(this);
        HashMap<String, String> stringDefaults = new HashMap<>();
        // Converts each default to a string: byte arrays are decoded with the platform default
        // charset and everything else goes through toString, so a null value would throw
        // NullPointerException here.
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                stringDefaults.put(entry.getKey(), new String((byte[]) value));
                continue;
            }
            stringDefaults.put(entry.getKey(), value.toString());
        }
        try {
            RemoteConfigContainer.Builder containerBuilder = RemoteConfigContainer.newBuilder();
            // The string map becomes the configs JSON of a container stored in the defaults cache;
            // DefaultsPutContinuation runs only if that store succeeds.
            containerBuilder.configsJson = new JSONObject(stringDefaults);
            RemoteConfigContainer defaultsContainer = containerBuilder.build();
            remoteConfig.defaultsCache.put(defaultsContainer).onSuccessTask(DefaultsPutContinuation.INSTANCE);
        }
        catch (JSONException e) {
            // If the JSON cannot be built, the resulting task is discarded and startup continues
            // without stored defaults.
            Preconditions3.forResult(null);
        }

        final FetchHandler firebaseConfig = remoteConfig.fetchHandler;

        // Reads the persisted minimum fetch interval and falls back to
        // FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL when none is stored.
        long minimumFetchInterval = firebaseConfig.metadata.preferences.getLong("minimum_fetch_interval_in_seconds",
                FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL);

        // Developer mode fetches without throttling
        if (firebaseConfig.metadata.preferences.getBoolean("is_developer_mode_enabled",
                false)) {
            minimumFetchInterval = ZERO;
        }

        // Reads the cached fetched configs, then decides on the fetch executor whether a fetch is
        // due using minimumFetchInterval. A successful result goes to FetchResultContinuation, and
        // FetchCompleteListener is notified on the Remote Config executor whether the chain
        // succeeded or failed.
        firebaseConfig.fetchedConfigsCache.get()
                .continueWithTask(firebaseConfig.executor, new FetchTaskContinuation(firebaseConfig, minimumFetchInterval))
                .onSuccessTask(FetchResultContinuation.INSTANCE)
                .addOnCompleteListener(remoteConfig.executor, new FetchCompleteListener(remoteConfig));

        UserRepository userRepository = (UserRepository) AppHelper.sharedInstance.getUserRepository();
        String rcAuthToken = userRepository.getAccessToken();

        // With a non-empty access token, RevenueCat is configured with that token as its app user
        // ID; otherwise it is configured without one and RevenueCat assigns its own ID.
        if (!AppUtils.isEmptyText(rcAuthToken)) {
            Purchases.configure(this, "YOUR_REVENUECAT_API_KEY", rcAuthToken);
        }
        else {
            Purchases.configure(this, "YOUR_REVENUECAT_API_KEY");
        }

        // These calls use the shared Purchases instance, so they must stay after configure.
        Purchases.getSharedInstance().collectDeviceIdentifiers();
        Purchases.getSharedInstance().setFBAnonymousID(
                AnonymousIdProvider.getAnonymousId(this)
        );
        // Account and token changes are observed for the life of the process, because
        // observeForever is not tied to any lifecycle.
        userRepository.getUserAccountLive().observeForever(UserAccountObserver.INSTANCE);
        userRepository.getFirebaseTokensLive().observeForever(FirebaseTokensObserver.INSTANCE);
        Purchases.getSharedInstance().setUpdatedPurchaserInfoListener(
                new PurchaserInfoUpdateHandler(this, userRepository)
        );

        // All four trackers are handed to a single AnalyticsManager, which becomes the shared
        // instance.
        AnalyticsTracker[] trackers = {
                new InternalAnalyticsTracker(this),
                new FirebaseEventTracker(this),
                new AppAnalyticsTracker(this),
                new AppsFlyerTracker(this)
        };

        AnalyticsManager.instance = new AnalyticsManager(trackers);

        ((UserRepository) AppHelper.sharedInstance.getUserRepository()).getAuthorizationInfoLive()
                .observeForever(UserAttributeReporter.INSTANCE);

        DebugSettings.enabled = false;

        // The pattern gives the local time with a numeric zone offset such as +0100 at the end,
        // and the formatted string is stored as the "timestamp" property of the session event.
        AnalyticsEventBuilder analyticsEvent = new AnalyticsEventBuilder("new_session");
        Date now = new Date();
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        AnalyticsEventUtils.putProperty(
                dateFormat.format(now),
                true,
                analyticsEvent.properties,
                "timestamp",
                analyticsEvent
        );
    }

}
