package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for Crashlytics' settings controller as the copied core calls it: load(mode, executor)
 * would fetch the app's crash-report settings; there is no Crashlytics service here, so it only
 * counts the requests.
 */
public class SettingsLoader {
    public int loads;
    public int lastMode;

    public void load(int mode, Executor executor) {
        loads++;
        lastMode = mode;
    }
}
