package unnamed;

/** The bookmark list model's preference store: one preference file of the device. */
public class PrefStore {
    public final StorePreferences preferences;

    public PrefStore(StorePreferences preferences) {
        this.preferences = preferences;
    }
}
