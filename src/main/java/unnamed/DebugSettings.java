package unnamed;

/** Whether the app runs with its debug options (the application turns them off at start). */
public final class DebugSettings {
    public static volatile boolean enabled;

    private DebugSettings() {
    }
}
