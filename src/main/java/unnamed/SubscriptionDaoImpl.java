package unnamed;

/**
 * The user DAO as the subscription queries hold it (authorization_info, entitlements); UserDaoImpl
 * is one.
 */
public class SubscriptionDaoImpl extends PersonDao implements SubscriptionDao {
    public SubscriptionDaoImpl(mg database) {
        super(database);
    }
}
