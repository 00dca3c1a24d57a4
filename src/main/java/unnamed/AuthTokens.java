package unnamed;

public class AuthTokens {

    /** No session: every token null, so no auth headers are sent. */
    public static final AuthTokens EMPTY = new AuthTokens(null, null, null);

    public String authToken;
    public String refreshToken;
    /** The Firebase device token; sent as X-User-Identifier and with a token refresh. */
    public String deviceToken;

    public AuthTokens(String authToken, String refreshToken) {
        this.authToken = authToken;
        this.refreshToken = refreshToken;
    }

    public AuthTokens(String authToken, String refreshToken, String deviceToken) {
        this(authToken, refreshToken);
        this.deviceToken = deviceToken;
    }

    @Override
    public String toString() {
        return "{\"TokenEntity\":{\"authToken\":\"" + authToken + "\", \"refreshToken\":\"" + refreshToken + "\"}}";
    }
}
