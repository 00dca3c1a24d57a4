package unnamed;

/**
 * A row of series_podcast under the name the player-content DAO uses (the SeriesPodcastRoomEntity).
 */
public class SeriesPodcast extends SeriesPodcastRoomEntity {
    public SeriesPodcast(String podcastId, String seriesId, int position) {
        super(podcastId, seriesId, position);
    }
}
