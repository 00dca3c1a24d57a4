/*
 * Pages the subscribed podcasts from the server into one growing list held in a LiveData. The
 * paginator asks for a page by offset and count, and loadPage fetches it. The answer restarts the
 * list at offset 0 or is appended otherwise, and the list is published. The paginator is then told
 * the server's total and how many rows came. loadItems shows at most the requested number of rows
 * from that list.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zallenia.data.network.net_exception.NetException;
import com.zallenia.data.network.retrofit.service.PodcastService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The listener's subscribed podcasts (BELONG_TYPE 8152, the Feed's "see all"), paged from
 * GET podcasts?type=subscription through the app's Retrofit client.
 */
public class PodcastListViewModel extends KeyedViewModel {

    public final Paginator<PodcastModel> listLoader = new Paginator<PodcastModel>() {
        @Override
        public LiveData<List<PodcastModel>> loadItems(int itemCount) {
            // For example, with 25 rows held and itemCount 20, observers get a copy of the first
            // 20. With itemCount 30, they get all 25 as held.
            return Transformations.map(podcasts, rows -> rows.size() > itemCount
                    ? new ArrayList<>(rows.subList(0, itemCount)) : rows);
        }

        @Override
        public void requestPage(int offset, int count, long timestamp) {
            // The timestamp is ignored; only offset and count reach the request.
            loadPage(offset, count);
        }
    };

    /**
     * Starts as an empty list rather than null, so appending a later page and loadItems always
     * have a list to read.
     */
    private final MutableLiveData<List<PodcastModel>> podcasts = new MutableLiveData<>(Collections.emptyList());
    private final PodcastService service;

    public PodcastListViewModel(int belongType) {
        super(belongType, null);
        RetrofitClient client = AppHelper.sharedInstance.network.getClient();
        // The Retrofit service is created once and cached on the shared client, so later view
        // models reuse it.
        if (client.podcastService == null) {
            client.podcastService = client.retrofit.create(PodcastService.class);
        }
        service = client.podcastService;
        listLoader.register();
    }

    private void loadPage(final int offset, final int count) {
        ApiCalls.enqueue(service.getPersonalPodcasts(offset, count), new ApiCalls.Listener<List<PodcastEntity>>() {
            @Override
            public void onSuccess(PageHeader header, List<PodcastEntity> page) {
                List<PodcastEntity> entities = page != null ? page : Collections.<PodcastEntity>emptyList();
                // Offset 0 starts a fresh list and drops the old rows. Any other offset copies the
                // rows held so far and appends to them. With 20 rows held and offset 20, the new
                // page becomes rows 21 onward.
                List<PodcastModel> rows = new ArrayList<>(offset == 0 ? Collections.<PodcastModel>emptyList() : podcasts.getValue());
                for (PodcastEntity p : entities) {
                    rows.add(new PodcastModel(p.id, p.title, p.imageUrl, p.description, p.link, p.isExclusive,
                            p.isRichAudio, p.hasNewEpisode, p.episodesCount, p.subscriptionsCount, p.isSubscribed));
                }
                podcasts.setValue(rows);
                // The paginator gets the server's total and the page's real size, which may be
                // smaller than count.
                listLoader.onPageLoaded(offset, count, header.total, entities.size());
            }

            @Override
            public void onFailure(NetException exception) {
                // A failure leaves the held rows unchanged.
                listLoader.onPageError(offset, count, ErrorMapper.getInstance().map(exception));
            }
        }, null);
    }
}
