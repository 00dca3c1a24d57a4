package unnamed;

/**
 * The podcast DAO as the repositories take it (PodcastDaoImpl).
 */
public interface ProfileDao {
}
