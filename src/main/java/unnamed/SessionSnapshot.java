package unnamed;

/**
 * The tokens of the signed-in session at one moment, as UserRepository's SessionState reads them
 * from the preferences: access token, refresh token and the Firebase device token.
 */
public class SessionSnapshot {

    public final String accessToken;
    public final String refreshToken;
    public final String idToken;

    public SessionSnapshot(String accessToken, String refreshToken, String idToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.idToken = idToken;
    }
}
