package unnamed;

/**
 * A row of the user table: a person taking part in episodes and podcasts.
 */
public class PersonEntity {
    public final String id;
    public final String imageUrl;
    public final String firstName;
    public final String lastName;
    public final String link;
    public final int budget;

    public PersonEntity(String id, String imageUrl, String firstName, String lastName, String link, int budget) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.firstName = firstName;
        this.lastName = lastName;
        this.link = link;
        this.budget = budget;
    }
}
