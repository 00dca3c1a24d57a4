package unnamed;

/**
 * The episode DAO as the session (episode) repository takes it (DatabaseOwner).
 */
public interface SessionDao {
}
