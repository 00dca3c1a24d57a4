/*
 * Shows podcast search results from a SearchViewModel2 scoped to the owner returned by getOwner.
 * setUpAdapter builds a PodcastListAdapter with an empty-state view and sets "search" as the
 * source on both the adapter and its binder. It then observes podcastResults for the view's
 * lifetime through PodcastListObserver2.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.podcast.list.PodcastListAdapter;

public class ResultPodcastsFragment extends ViewModelFragment<SearchViewModel2> {

	public RecyclerView podcastsList;
	public View loaderView;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_result_podcasts;
	}

	@Override
	public Class<SearchViewModel2> getViewModelClass() {
		return SearchViewModel2.class;
	}

	@Override
	public androidx.lifecycle.ViewModelStoreOwner getViewModelStoreOwner() {
		return getOwner();
	}

	@Override
	public void bindViews() {
		podcastsList = findViewById(R.id.rv_result_podcasts);
		loaderView = findViewById(R.id.loader_result_podcasts);
	}

	@Override
	public void setUpAdapter(Bundle savedInstanceState) {
		PodcastListAdapter adapter = new PodcastListAdapter(6245);
		// The empty view is inflated with podcastsList as the parent for its layout params but is
		// not attached, so the adapter decides when to show it.
		adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view_result, podcastsList, false));

		podcastsList.setHasFixedSize(true);
		podcastsList.setAdapter(adapter);

		adapter.source = "search";
		adapter.podcastBinder.from = "search";

		viewModel.podcastResults.observe(getViewLifecycleOwner(), new PodcastListObserver2(this, adapter));
	}
}
