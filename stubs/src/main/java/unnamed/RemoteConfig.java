/*
 * Stand-in for Firebase Remote Config (the app's copy of FirebaseRemoteConfig under a short name):
 * there is no Remote Config service here, so no key has a fetched value and getString gives "" (the
 * callers then use their built-in defaults). Settings tasks run on the executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RemoteConfig {
    private static RemoteConfig instance;

    public final Executor executor = Executors.newSingleThreadExecutor();

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public String getString(String key) {
        return "";
    }
}
