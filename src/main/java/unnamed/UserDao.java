package unnamed;

/**
 * The user DAO as the repositories take it (UserDaoImpl).
 */
public interface UserDao {
}
