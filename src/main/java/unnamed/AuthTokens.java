package unnamed;

public class AuthTokens {

    public String authToken;
    public String refreshToken;

    public AuthTokens(String authToken, String refreshToken) {
        this.authToken = authToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        return "{\"TokenEntity\":{\"authToken\":\"" + authToken + "\", \"refreshToken\":\"" + refreshToken + "\"}}";
    }
}
