package unnamed;

/** The anonymous user of a device that has not signed in. */
public class AnonymousUser {
    public final String id;

    public AnonymousUser(String id) {
        this.id = id;
    }
}
