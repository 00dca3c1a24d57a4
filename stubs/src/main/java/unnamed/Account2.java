package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** Twitter Kit's user token: the OAuth token and secret of a signed-in account. */
public class Account2 extends SessionToken {
    @SerializedName("token")
    public final String token;
    @SerializedName("secret")
    public final String secret;

    public Account2(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Account2)) return false;
        Account2 other = (Account2) o;
        return Objects.equals(token, other.token) && Objects.equals(secret, other.secret);
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, secret);
    }
}
