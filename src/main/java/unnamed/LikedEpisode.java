package unnamed;

/**
 * Row of liked_episode: an episode the listener liked, in order.
 */
public class LikedEpisode {
    public final String episodeId;
    public final int position;
    public final long addedDate;

    public LikedEpisode(String episodeId, int position, long addedDate) {
        this.episodeId = episodeId;
        this.position = position;
        this.addedDate = addedDate;
    }
}
