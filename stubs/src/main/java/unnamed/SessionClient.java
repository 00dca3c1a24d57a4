package unnamed;

/** Stand-in for an SDK session client: a session carries a config that may be enabled. */
public class SessionClient {
    public static class Session {
        public Config config = new Config();
    }

    public static class Config {
        public boolean enabled;
    }
}
