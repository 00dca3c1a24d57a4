/*
 * Sets the downloads empty-state layout as the empty view of an episode list adapter when run. As
 * a Runnable, it can be handed to any executor or handler.
 */
package unnamed;

import com.zallenia.R;
import com.zallenia.general.episode.list.EpisodeListAdapter;

public final class SetEmptyViewRunnable implements Runnable {
    public final EpisodeListAdapter adapter;

    public SetEmptyViewRunnable(EpisodeListAdapter episodeListAdapter) {
        this.adapter = episodeListAdapter;
    }

    @Override
    public final void run() {
        this.adapter.setEmptyView(R.layout.empty_view_downloads);
    }
}
