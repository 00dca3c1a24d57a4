/*
 * A Gson-mapped session that adds a guest_token to the base session. Equality and the hash both
 * extend the superclass's versions with that token.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GuestSession extends BaseSessionModel {

    @SerializedName("guest_token")
    private String guestToken;

    protected GuestSession() {
        super(null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match, so a subclass instance is never equal to a GuestSession.
        if (o == null || GuestSession.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        GuestSession that = (GuestSession) o;

        // Two null tokens count as equal. A null token never equals a non-null one.
        if (guestToken != null ? !guestToken.equals(that.guestToken) : that.guestToken != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (guestToken != null ? guestToken.hashCode() : 0);
        return result;
    }

}
