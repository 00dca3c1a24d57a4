/*
 * Observes the compilation's podcast list and mirrors it on screen: each change sets the list
 * view's visibility and hands the same list to the adapter.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zallenia.general.podcast.list.PodcastListAdapter;

import java.util.List;

/** Shows the compilation's podcasts; with none, their list is hidden. */
public final class n30 implements Observer<List<PodcastModel2>> {
    public final CompilationFragment fragment;
    public final PodcastListAdapter adapter;

    public n30(CompilationFragment fragment, PodcastListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<PodcastModel2> podcasts) {
        // An empty list, as CollectionHelper.isEmpty judges it, hides the view, but the adapter is
        // still given the list so its rows follow the data.
        fragment.podcastList.setVisibility(CollectionHelper.isEmpty(podcasts) ? View.GONE : View.VISIBLE);
        adapter.setNewInstance(podcasts);
    }
}
