package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Firebase measurement front end (the analytics implementation) as its copied
 * default-parameters task and log use it: the runtime (an AppComponent), its app settings, store of
 * default parameters, validator, log, worker, preferences and service client.
 */
public class MeasurementContext extends AppComponent {
    public final App app = new App();
    public final int sourceId;
    public final Store store = new Store();
    public final Validator validator = new Validator();
    public final AppMeasurementClient measurement;

    /** The app id the log is tagged with; null tags it "FA". */
    public String appId;
    public final TaskManager scheduler = new TaskManager();
    public final Prefs prefs;

    public MeasurementContext(Context context, int sourceId) {
        super(context);
        this.sourceId = sourceId;
        this.prefs = new Prefs(new PreferenceOwner(context));
        this.measurement = new AppMeasurementClient(context);
    }

    /** The app as the front end reads it: its settings. */
    public static class App {
        public final Settings settings = new Settings();
    }

    /** The measurement settings: each flag at its default, at most 25 default parameters. */
    public static class Settings {
        public boolean isFlagEnabled(ConfigFlag<Boolean> flag) {
            return Boolean.TRUE.equals(flag.defaultValue);
        }

        public int getMaxParams() {
            return 25;
        }
    }

    /** Where the default event parameters are kept. */
    public static class Store {
        public final AtomicReference<Bundle> defaultParams = new AtomicReference<>(new Bundle());
    }

    /** Checks event parameters: names up to 40 characters, strings up to the given length. */
    public static class Validator {
        public int lastError;

        public boolean isValidParam(String kind, String name, int maxLength, Object value) {
            if (name == null || name.isEmpty() || name.length() > 40) {
                return false;
            }
            return !(value instanceof String) || ((String) value).length() <= maxLength;
        }

        public void putParam(Bundle bundle, String name, Object value) {
            if (value instanceof Long) {
                bundle.putLong(name, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(name, (Double) value);
            } else if (value != null) {
                bundle.putString(name, String.valueOf(value));
            }
        }

        public void recordError(int sourceId, int errorCode, String errorParam, String errorValue, int length) {
            lastError = errorCode;
        }
    }

    /** The runtime's preferences: the health monitor's one-day time window. */
    public static class Prefs {
        public final PrefTimeWindow window;

        public Prefs(PreferenceOwner owner) {
            this.window = new PrefTimeWindow(owner, "health_monitor", 86400000L, null);
        }
    }

    public Prefs getPrefs() {
        return prefs;
    }

    public Store getStore() {
        return store;
    }

    public Validator getValidator() {
        return validator;
    }

    public ClientLog getLogger() {
        return measurement.getLogger();
    }

    public AppMeasurementClient getMeasurement() {
        return measurement;
    }
}
