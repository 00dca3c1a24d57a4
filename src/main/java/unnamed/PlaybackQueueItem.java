package unnamed;

/**
 * Row of playback_queue: an episode in the play queue, in order.
 */
public class PlaybackQueueItem {
    public final int position;
    public final String episodeId;

    public PlaybackQueueItem(int position, String episodeId) {
        this.position = position;
        this.episodeId = episodeId;
    }
}
