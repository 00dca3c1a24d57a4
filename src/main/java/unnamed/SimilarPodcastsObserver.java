/*
 * Observes the similar podcasts for a PodcastFragment, showing or hiding the section's title and
 * list together, then handing the list to the fragment's adapter.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

/** Shows the similar podcasts; with none, their title and list are hidden. */
public final class SimilarPodcastsObserver implements Observer<List<PodcastModel2>> {
    public final PodcastFragment fragment;

    public SimilarPodcastsObserver(PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<PodcastModel2> podcasts) {
        // Both views share one visibility, so they never disagree; an empty list gives GONE, yet
        // the adapter still receives it below.
        int visibility = CollectionHelper.isEmpty(podcasts) ? View.GONE : View.VISIBLE;
        fragment.similarPodcastsTitle.setVisibility(visibility);
        fragment.similarPodcastsList.setVisibility(visibility);
        fragment.similarPodcastsAdapter.setNewInstance(podcasts);
    }
}
