package unnamed;

/**
 * The listener's episode state kept on the device, as the series screen's actions change it:
 * likes (replayed to the server by a worker), the play queue, played episodes.
 */
public interface CacheRepository {
    void likeEpisode(String episodeId, MutableLiveEvent<ApiError> errors);

    void unlikeEpisode(String episodeId, MutableLiveEvent<ApiError> errors);

    void addToQueue(String episodeId);

    void removeFromQueue(String episodeId);

    void markPlayed(String episodeId);
}
