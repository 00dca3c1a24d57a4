package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

/**
 * EpisodeViewModel's episodes for a new id list: the episodes are asked for (refreshEpisodes) and
 * arrive in the view model's request scope.
 */
public class EpisodeIdsMapper implements Function<List<String>, LiveData<List<Episode2>>> {
    public final EpisodeViewModel viewModel;

    public EpisodeIdsMapper(EpisodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public LiveData<List<Episode2>> apply(List<String> ids) {
        viewModel.refreshEpisodes();
        return Transformations.map(viewModel.requestScope.result, result -> (List<Episode2>) result);
    }
}
