package unnamed;

/**
 * What the backend knows of the signed-in user for analytics (GET users/me/info).
 */
public class UserInfoEntity {

    public String id;
    public String authType;
    public int entitlements;
    public int subscriptionsCount;
    public int queueSize;
    public int bookmarksCount;
}
