package unnamed;

/**
 * The subscription DAO as the repositories take it (the user DAO, {@link SubscriptionDaoImpl}).
 */
public interface SubscriptionDao {
}
