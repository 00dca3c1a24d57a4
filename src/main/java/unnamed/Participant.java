package unnamed;

/** A person taking part in an episode (GET episodes/{id}/participants), as its list shows them. */
public class Participant {
    public String id;
    public String name;
    public String avatarUrl;
}
