package unnamed;

/** A token pair answer of the server (refresh, entitlements update). */
public class TokenInfo {
    @JsonField("token")
    public String token;
    @JsonField("refreshToken")
    public String value;
}
