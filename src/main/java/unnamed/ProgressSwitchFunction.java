package unnamed;

import androidx.lifecycle.LiveData;

/** SearchViewModel's progress: how far the catalog's search for the new query is. */
public class ProgressSwitchFunction implements Function<String, LiveData<Float>> {
    public final SearchViewModel viewModel;

    public ProgressSwitchFunction(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Float> apply(String query) {
        return viewModel.podcastRepository.progress;
    }
}
