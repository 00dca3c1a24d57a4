package unnamed;

/** The podcast DAO whose stored podcast data PodcastDaoDeleteHelper.deleteAll clears ({@link PodcastDaoDeleteImpl}). */
public interface PodcastDeleteTarget {
}
