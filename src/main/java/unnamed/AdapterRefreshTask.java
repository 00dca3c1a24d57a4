package unnamed;

import com.zallenia.general.episode.list.EpisodeListAdapter;

/** Run a moment after the liked list is set up: the list shows its empty view when it has no rows. */
public final class AdapterRefreshTask implements Runnable {
    public final EpisodeListAdapter adapter;

    public AdapterRefreshTask(EpisodeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.setEmptyViewAvailable(true);
        adapter.notifyDataSetChanged();
    }
}
