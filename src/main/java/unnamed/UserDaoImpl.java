package unnamed;

/**
 * The DAO of the user's own tables (user_account, authorization_info, entitlements,
 * firebase_tokens) and of the people (user): UserRepository runs its queries on the database held
 * here.
 */
public class UserDaoImpl extends SubscriptionDaoImpl implements UserDao, AccountDao {
    public UserDaoImpl(mg database) {
        super(database);
    }
}
