package unnamed;

/** Podcasts: read live from the database, fetched from the server into it. */
public interface PodcastRepository {
}
