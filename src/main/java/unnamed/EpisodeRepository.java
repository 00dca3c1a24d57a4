package unnamed;

/** The listener's own state of episodes: played or not, queued or not. */
public interface EpisodeRepository {
    void markUnplayed(String episodeId);

    void removeFromQueue(String episodeId);
}
