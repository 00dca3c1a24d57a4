package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

/**
 * Stands in for the measurement SDK's preference store that its copied preference helpers
 * (SharedBooleanPreference, PrefTimeWindow) read and write: one private SharedPreferences file.
 */
public class PreferenceOwner {
    /** A time window's "nothing to report" answer. */
    public static final Pair<String, Long> EMPTY_PAIR = new Pair<>("", 0L);

    public final Context appContext;
    /** The measurement runtime as the preference helpers reach it (app, context): its config. */
    public final Runtime app = new Runtime();
    public final Runtime context = app;
    public SharedPreferences preferences;

    public PreferenceOwner(Context appContext) {
        this.appContext = appContext;
    }

    public void initialize() {
        if (preferences == null) {
            preferences = appContext.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
    }

    public void checkInitialized() {
        initialize();
    }

    public SharedPreferences getPreferences() {
        initialize();
        return preferences;
    }

    public SharedPreferences getSharedPreferences() {
        return getPreferences();
    }

    /** The runtime's parts that the preference helpers read. */
    public static class Runtime {
        public final Config config = new Config();
    }
}
