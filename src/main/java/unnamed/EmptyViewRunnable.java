/*
 * Runnable that, each time it runs, sets the given episode list adapter's empty view to the queue
 * empty layout.
 */
package unnamed;

import com.zallenia.R;
import com.zallenia.general.episode.list.EpisodeListAdapter;

public final class EmptyViewRunnable implements Runnable {
    public final EpisodeListAdapter adapter;

    @Override
    public final void run() {
        this.adapter.setEmptyView(R.layout.empty_view_queue);
    }

    public EmptyViewRunnable(EpisodeListAdapter episodeListAdapter) {
        this.adapter = episodeListAdapter;
    }
}
