/*
 * Pairs an auth token with a numeric id, serialized by Gson under auth_token and id. The
 * constructor rejects a null token. Two sessions are equal when they share class and id and their
 * tokens are equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UserSession<T extends SessionToken>{

    @SerializedName("auth_token")
    private final T authToken;

    @SerializedName("id")
    private final long id;

    public UserSession(T authToken, long id) {
        if(authToken == null){
            throw new java.lang.IllegalArgumentException("AuthToken must not be null.");
        }
        this.authToken = authToken;
        this.id = id;
    }

    public T getAuthToken() {
        return authToken;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserSession that = (UserSession) o;

        if (id != that.id) return false;
        return authToken != null ? authToken.equals(that.authToken) : that.authToken == null;
    }

    @Override
    public int hashCode() {
        int result = authToken != null ? authToken.hashCode() : 0;
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, then combines it
        // with the token hash by multiplying by 31.
        result = 31 * result + (int) (id ^ (id >>> 32));
        return result;
    }

}
