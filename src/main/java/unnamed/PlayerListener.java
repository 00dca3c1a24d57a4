package unnamed;

/**
 * Maps a network response body to what the data layer hands on.
 */
public interface PlayerListener<N, D> {

    D map(N value);
}
