/*
 * A purchase repository that holds the subscription, session, profile and user DAOs given to its
 * constructor. It also has a static lock and a static instance field for sharing one repository.
 */
package unnamed;

/** The purchase repository over the subscription, session, profile and user tables. */
public class PurchaseRepositoryImpl implements PurchaseRepository {
    public static final Object lock = new Object();
    public static PurchaseRepositoryImpl instance;

    public final SubscriptionDao subscriptionDao;
    public final SessionDao sessionDao;
    public final ProfileDao profileDao;
    public final UserDao userDao;

    public PurchaseRepositoryImpl(SubscriptionDao subscriptionDao, SessionDao sessionDao, ProfileDao profileDao,
                                  UserDao userDao) {
        this.subscriptionDao = subscriptionDao;
        this.sessionDao = sessionDao;
        this.profileDao = profileDao;
        this.userDao = userDao;
    }
}
