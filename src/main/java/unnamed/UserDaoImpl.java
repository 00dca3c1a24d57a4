package unnamed;

/**
 * The DAO of the user's own tables (user_account, authorization_info, entitlements,
 * firebase_tokens): UserRepository runs its queries on the database held here.
 */
public class UserDaoImpl {
    public final mg database;

    public UserDaoImpl(mg database) {
        this.database = database;
    }
}
