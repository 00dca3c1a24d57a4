package unnamed;

/** The stored auth and refresh tokens. */
public class AuthTokensEntity {
    public final String authToken;
    public final String refreshToken;

    public AuthTokensEntity(String authToken, String refreshToken) {
        this.authToken = authToken;
        this.refreshToken = refreshToken;
    }
}
