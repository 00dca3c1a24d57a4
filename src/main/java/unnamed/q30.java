/*
 * Observes the compilation's episode list: each change toggles the episode list view's visibility
 * and hands the adapter the episodes converted to rows.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zallenia.general.episode.list.EpisodeListAdapter;

import java.util.List;

/** Shows the compilation's episodes; with none, their list is hidden. */
public final class q30 implements Observer<List<Episode2>> {
    public final CompilationFragment fragment;
    public final EpisodeListAdapter adapter;

    public q30(CompilationFragment fragment, EpisodeListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<Episode2> episodes) {
        fragment.episodeList.setVisibility(CollectionHelper.isEmpty(episodes) ? View.GONE : View.VISIBLE);
        // A null list is passed on as null rather than converted, so asRows is only ever called
        // with a list.
        adapter.setEpisodes(episodes == null ? null : EpisodesFragment.asRows(episodes));
    }
}
