package unnamed;

/**
 * The podcast DAO as the podcast repository's writers hold it ({@link PodcastDao} is one).
 */
public interface SeriesModel {
}
