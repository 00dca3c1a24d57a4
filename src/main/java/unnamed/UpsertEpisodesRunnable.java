package unnamed;

import java.util.List;

/** Off the worker's thread, stores the episodes the server returned for replayed actions. */
public final class UpsertEpisodesRunnable implements Runnable {
    public final ItemStore store;
    public final List<EpisodeData> episodes;

    public UpsertEpisodesRunnable(ItemStore store, List<EpisodeData> episodes) {
        this.store = store;
        this.episodes = episodes;
    }

    @Override
    public void run() {
        store.upsertEpisodes(episodes);
    }
}
