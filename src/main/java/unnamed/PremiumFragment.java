/*
 * The tab holds two horizontal rows, premium series and premium podcasts, and each row has its own
 * adapter. loadData sends two separate requests to the premium repository, each asking for up to
 * LIMIT entries. Each success callback maps the data to the adapter's items and replaces that
 * row's contents, so either row can fill without the other. The adapters are made when the
 * fragment is constructed, so the callbacks can fill them whether or not initViews has attached
 * them. Tapping an item builds a navigation target from its kind and id.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.data.network.net_exception.NetException;

import java.util.ArrayList;
import java.util.List;

/**
 * The Premium tab (action open.PREMIUM): the premium series (GET premium/series) and the
 * rich-audio podcasts (GET premium/podcasts) from the premium repository, each in a row of its
 * own. A tap opens the series or the podcast.
 */
public class PremiumFragment extends BaseFragment {
    /** How many of each the tab asks for (the endpoints have no paging). */
    public static final int LIMIT = 20;

    public RecyclerView seriesRecycler;
    public RecyclerView podcastsRecycler;
    /**
     * The method references tie each row to its own kind of target: a tap in the series row opens
     * a series, and a tap in the podcasts row opens a podcast.
     */
    public final PremiumContentAdapter seriesAdapter = new PremiumContentAdapter(this::openSeries);
    public final PremiumContentAdapter podcastsAdapter = new PremiumContentAdapter(this::openPodcast);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_premium;
    }

    @Override
    public void loadData() {
        PremiumRepository repository = AppHelper.sharedInstance.repositoryProvider.getPremiumRepository();
        // Each series result arrives wrapped in a ChangeEvent, and the row uses only its series
        // field.
        repository.getPremiumSeries(LIMIT, new DataCallback<List<ChangeEvent>>() {
            @Override
            public void onSuccess(ResponseInfo info, EntitlementsHeaders headers, List<ChangeEvent> data) {
                List<PremiumContentAdapter.Item> items = new ArrayList<>();
                for (ChangeEvent event : data) {
                    SeriesData series = event.series;
                    items.add(new PremiumContentAdapter.Item(series.seriesId, series.title, series.imageUrl));
                }
                // The new items replace the old ones, so an empty result clears the row.
                seriesAdapter.setItems(items);
            }

            @Override
            public void onError(NetException exception) {
                // the row stays as it was
            }
        });
        repository.getPremiumPodcasts(LIMIT, new DataCallback<List<PodcastEntity>>() {
            @Override
            public void onSuccess(ResponseInfo info, EntitlementsHeaders headers, List<PodcastEntity> data) {
                List<PremiumContentAdapter.Item> items = new ArrayList<>();
                for (PodcastEntity podcast : data) {
                    items.add(new PremiumContentAdapter.Item(podcast.id, podcast.title, podcast.imageUrl));
                }
                podcastsAdapter.setItems(items);
            }

            @Override
            public void onError(NetException exception) {
                // the row stays as it was
            }
        });
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        seriesRecycler = findView(R.id.rv_premium_series);
        // Both rows scroll horizontally in the normal reading direction.
        seriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        seriesRecycler.setAdapter(seriesAdapter);
        podcastsRecycler = findView(R.id.rv_premium_podcasts);
        podcastsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        podcastsRecycler.setAdapter(podcastsAdapter);
    }

    public void openSeries(String seriesId) {
        // The target's kind is "series" or "podcast", which picks the screen, and the id picks the
        // item.
        dispatchNavigation(new NavigationTarget("series", seriesId));
    }

    public void openPodcast(String podcastId) {
        dispatchNavigation(new NavigationTarget("podcast", podcastId));
    }
}
