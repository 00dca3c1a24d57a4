package unnamed;

/**
 * A user as the backend describes another person (episode and podcast participants).
 */
public class UserInfo {

    public String id;
    public String imageUrl;
    public String firstName;
    public String lastName;
    public String link;
}
