/*
 * Holds one anonymous user id, and toString renders it inside a JSON-shaped string under an
 * AnonymousUserIdSharedPrefsEntity key.
 */
package unnamed;

public class AnonymousUserIdEntity {
    public final String anonymousUserId;

    public AnonymousUserIdEntity(String anonymousUserId) {
        this.anonymousUserId = anonymousUserId;
    }

    @Override
    public String toString() {
        return "{\"AnonymousUserIdSharedPrefsEntity\":{\"anonymousUserId\":\"" +
                anonymousUserId + "\"}}";
    }
}
