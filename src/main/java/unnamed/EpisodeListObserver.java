package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;

import com.zallenia.general.episode.list.EpisodeListAdapter;

import java.util.List;
import java.util.Objects;

/**
 * Feeds each emitted episode list to the adapter and toggles the fragment's loader.
 */
public final class EpisodeListObserver implements Observer {
    public final EpisodeListFragment fragment;
    public final EpisodeListAdapter adapter;

    @Override
    public final void onChanged(Object value) {
        EpisodeListFragment fragment = this.fragment;
        EpisodeListAdapter adapter = this.adapter;
        List episodes = (List) value;
        Objects.requireNonNull(fragment);
        adapter.setEpisodes(episodes);
        // The loader shows while the list is null (a search running); an empty list hides it, and
        // the adapter shows its empty view.
        fragment.loaderView.setVisibility(episodes == null ? View.VISIBLE : View.GONE);
    }

    public EpisodeListObserver(EpisodeListFragment fragment, EpisodeListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
