package unnamed;

import java.util.List;

/** The feed's episodes (of the subscribed podcasts, newest first), a page at a time. */
public class PlayQueueSource {
    public final PlayQueue playQueue;

    public PlayQueueSource(PlayQueue playQueue) {
        this.playQueue = playQueue;
    }

    public void loadPage(int offset, int limit, ApiCalls.Listener<List<Episode2>> listener) {
        ApiCalls.enqueue(playQueue.service.getPersonalEpisodes(offset, limit), listener, EpisodeModelMapper.getInstance());
    }
}
