package unnamed;

/**
 * Stand-in for Twitter Kit's core singleton: holds the consumer credentials. The code names no
 * Twitter app key, so local placeholder values are used.
 */
public final class SdkCore {
    private static SdkCore instance;

    public final AuthConfig authConfig = new AuthConfig("local-consumer-key", "local-consumer-secret");

    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }
}
