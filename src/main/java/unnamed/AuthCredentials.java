package unnamed;

/**
 * What a social provider hands back: its token, and for Apple the authorization code, for
 * Twitter the token secret.
 */
public class AuthCredentials {
    public final String token;
    public final String code;
    public final String secret;

    public AuthCredentials(String token, String code, String secret) {
        this.token = token;
        this.code = code;
        this.secret = secret;
    }
}
