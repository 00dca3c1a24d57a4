package unnamed;

import androidx.lifecycle.LiveData;

/** SearchViewModel's results: each new query's best matching episode from the catalog. */
public class EpisodeSwitchFunction implements Function<String, LiveData<Episode2>> {
    public final SearchViewModel viewModel;

    public EpisodeSwitchFunction(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Episode2> apply(String query) {
        return viewModel.podcastRepository.findEpisode(query);
    }
}
