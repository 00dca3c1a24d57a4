package unnamed;

/** A feature flag's state: its value and whether the feature is on (off here: no flag service). */
public class FeatureFlagSet {
    public Object getValue() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }
}
