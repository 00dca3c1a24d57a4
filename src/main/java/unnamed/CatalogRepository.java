package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zallenia.data.network.net_exception.NetException;
import com.zallenia.data.network.retrofit.service.SearchService;

import java.util.List;

/**
 * The episode catalog as the older search model (SearchViewModel) searches it: the server's best
 * match for a text (GET episodes?query=) and how far the last search is (0 running, 1 done).
 */
public class CatalogRepository {
    public final MutableLiveData<Float> progress = new MutableLiveData<>();

    /** The first episode the server finds for the query; null when it finds none or fails. */
    public LiveData<Episode2> findEpisode(String query) {
        final MutableLiveData<Episode2> result = new MutableLiveData<>();
        progress.setValue(0f);
        ApiCalls.enqueue(searchService().getEpisodes(query, null, null, null), new ApiCalls.Listener<List<Episode2>>() {
            @Override
            public void onSuccess(PageHeader header, List<Episode2> episodes) {
                result.setValue(episodes == null || episodes.isEmpty() ? null : episodes.get(0));
                progress.setValue(1f);
            }

            @Override
            public void onFailure(NetException exception) {
                result.setValue(null);
                progress.setValue(1f);
            }
        }, EpisodeModelMapper.getInstance());
        return result;
    }

    private static SearchService searchService() {
        RetrofitClient client = RetrofitClient.getInstance();
        if (client.searchService == null) {
            client.searchService = client.retrofit.create(SearchService.class);
        }
        return client.searchService;
    }
}
