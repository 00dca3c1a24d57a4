package unnamed;

/** A listener's profile as ItemCallback saves it; its id is the key ProfileLookup asks for. */
public class Profile {
    public final String id;

    public Profile(String id) {
        this.id = id;
    }
}
