package unnamed;

/**
 * Sibling of the copied measurement runtime: the session controller a ClockSyncTask drives, under
 * its short names: d the runtime (b() checks the worker thread, a.o the config, n() the clock
 * state), a(...) ends the current session at the given time.
 */
public class SyncController {
    public final Runtime d = new Runtime();
    public long lastSessionEnd;

    /** The runtime as the controller reaches it. */
    public static class Runtime {
        public final Holder a = new Holder();
        public final ClockState clockState = new ClockState();

        public void b() {
        }

        public ClockState n() {
            return clockState;
        }
    }

    /** Holds the runtime's config (o). */
    public static class Holder {
        public final Config o = new Config();
    }

    public void a(boolean force, boolean fromSync, long elapsedRealtime) {
        this.lastSessionEnd = elapsedRealtime;
    }
}
