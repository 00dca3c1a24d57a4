package unnamed;

/**
 * The account DAO (table user_account) as the account repository takes it (UserDaoImpl).
 */
public interface AccountDao {
}
