package unnamed;

/** The subscription repository over the user, subscription and profile tables. */
public class SyncTarget implements ChangeTarget {
    public static final Object lock = new Object();
    public static SyncTarget instance;

    public final UserDao userDao;
    public final SubscriptionDao subscriptionDao;
    public final ProfileDao profileDao;

    public SyncTarget(UserDao userDao, SubscriptionDao subscriptionDao, ProfileDao profileDao) {
        this.userDao = userDao;
        this.subscriptionDao = subscriptionDao;
        this.profileDao = profileDao;
    }
}
