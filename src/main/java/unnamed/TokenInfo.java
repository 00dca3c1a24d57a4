package unnamed;

import com.google.gson.annotations.SerializedName;

/** A token pair answer of the server (refresh, entitlements update). */
public class TokenInfo {
    @SerializedName("token")
    public String token;
    @SerializedName("refreshToken")
    public String value;
}
