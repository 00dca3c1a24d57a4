/*
 * A user session that adds a user_name to the base session, with equality and hash that include
 * it. The nested Serializer uses Gson to turn a record into JSON text and back again.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Objects;

public class UserRecord extends UserSession<Account2> {

    @SerializedName("user_name")
    private final String userName;

    public UserRecord(Account2 authToken, long id, String name) {
        super(authToken, id);
        userName = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match, so subclasses never compare equal.
        if (o == null || UserRecord.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        UserRecord session = (UserRecord) o;

        // Two null names count as equal. A null name never equals a non-null one.
        if (userName != null ? !userName.equals(session.userName) : session.userName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        return result;
    }

    /**
     * Converts between UserRecord and JSON text. a() parses and b() writes, and both use one
     * shared Gson instance.
     */
    public static class Serializer implements JsonTypeAdapter {

        public final Gson gson = new Gson();

        @Override
        public Object a(String fromString) {
            // Null or empty input returns null without being parsed.
            if (!TextUtils.isEmpty(fromString)) {
                try {
                    Object deserialized = gson.fromJson(fromString, UserRecord.class);
                    return Preconditions.F0(UserRecord.class).cast(deserialized);
                } catch (Exception e) {
                    LoggerProvider.TwitterLogger logger = LoggerProvider.b();
                    e.getMessage();
                    Objects.requireNonNull(logger);
                }
            }
            return null;
        }

        @Override
        public String b(Object src) {
            String serialized = "";
            UserRecord session = (UserRecord) src;
            // A null session, or one with no auth token, is written as the empty string.
            if (session != null && session.getAuthToken() != null) {
                try {
                    serialized = gson.toJson(session);
                } catch (Exception e) {
                    LoggerProvider.TwitterLogger logger = LoggerProvider.b();
                    e.getMessage();
                    Objects.requireNonNull(logger);
                }
            }
            return serialized;
        }

    }

}
