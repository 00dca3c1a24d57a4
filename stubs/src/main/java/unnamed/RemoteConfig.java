/*
 * Stand-in for Firebase Remote Config (the app's copy of FirebaseRemoteConfig under a short name):
 * there is no Remote Config service here, so a fetch brings no values (see FetchHandler) and
 * getString gives the activated value, else the default the app set at start (defaultsCache), else
 * "" (the callers then use their built-in defaults). Settings tasks run on the executor; settings
 * and fetch status are kept in a preference file of the application.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RemoteConfig {
    private static RemoteConfig instance;

    public final Executor executor = Executors.newSingleThreadExecutor();
    public final RemoteConfigCache defaultsCache = new RemoteConfigCache();
    public final RemoteConfigCache activatedCache = new RemoteConfigCache();
    public final FetchHandler fetchHandler;

    private RemoteConfig(Context context) {
        fetchHandler = new FetchHandler(executor, new RemoteConfigCache(),
                new FetchStatusStore(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE)));
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig(AppHelper.sharedInstance.appModule.context);
        }
        return instance;
    }

    /** The fetched values become the active ones (nothing changes while none were fetched). */
    public void activate() {
        RemoteConfigContainer fetched = fetchHandler.fetchedConfigsCache.getBlocking();
        if (fetched != null) {
            activatedCache.put(fetched);
        }
    }

    public String getString(String key) {
        for (RemoteConfigCache cache : new RemoteConfigCache[]{activatedCache, defaultsCache}) {
            RemoteConfigContainer container = cache.getBlocking();
            String value = container != null ? container.getString(key) : null;
            if (value != null) {
                return value;
            }
        }
        return "";
    }
}
