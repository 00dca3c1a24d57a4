package unnamed;

/** The app's Twitter consumer credentials as Twitter Kit's core holds them. */
public class AuthConfig extends TwitterAuthConfig {
    public AuthConfig(String consumerKey, String consumerSecret) {
        super(consumerKey, consumerSecret);
    }
}
