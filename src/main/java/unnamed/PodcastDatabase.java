package unnamed;

/**
 * The podcast DAO (tables podcast and podcast_personal_data).
 */
public interface PodcastDatabase {
}
