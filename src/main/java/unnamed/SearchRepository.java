package unnamed;

/** Search: episodes and podcasts from the server, the listener's past queries and the categories. */
public interface SearchRepository {
}
