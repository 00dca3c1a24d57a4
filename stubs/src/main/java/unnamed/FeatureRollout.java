package unnamed;

/** Sibling of the copied measurement runtime: whether the consent-based advertising id rollout is on (it is not here). */
public final class FeatureRollout {
    private FeatureRollout() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
