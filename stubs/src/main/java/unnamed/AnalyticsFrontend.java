package unnamed;

/** Sibling of the copied measurement runtime: the analytics front end, with its runtime's config store and the app's identity. */
public class AnalyticsFrontend {
    public final Runtime runtime;
    public final AppIdentity identity;

    public AnalyticsFrontend(ConfigStore config, AppIdentity identity) {
        this.runtime = new Runtime(config);
        this.identity = identity;
    }

    /** The runtime as the front end reaches it: its config store. */
    public static class Runtime {
        public final ConfigStore config;

        public Runtime(ConfigStore config) {
            this.config = config;
        }
    }

    public AppIdentity identity() {
        return identity;
    }
}
