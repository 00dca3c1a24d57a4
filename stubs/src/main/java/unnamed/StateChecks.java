package unnamed;

/** Tells whether the analytics client is not set up yet (no state), so queued work is skipped. */
public final class StateChecks {
    private StateChecks() {
    }

    public static boolean shouldSkip(Object state) {
        return state == null;
    }
}
