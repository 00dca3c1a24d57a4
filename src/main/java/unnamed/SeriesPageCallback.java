/*
 * Handles the server's reply to one saved-series page. It derives series, episode and podcast
 * lists from the entries and stores each kind. It then reports the page as loaded, or on failure
 * reports the mapped error for the same page and size.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zallenia.data.network.net_exception.NetException;

import java.util.List;
import java.util.Objects;

public class SeriesPageCallback extends ApiCallback<ChangeEvent> {
    public final SeriesPaginator paginator;
    public final int page;
    public final int pageSize;

    public SeriesPageCallback(final SeriesPaginator paginator, final HandlerConfig managers, final int page, final int pageSize) {
        super(managers);
        this.paginator = paginator;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void onFailure(@NonNull final NetException exception) {
        this.paginator.onPageError(this.page, this.pageSize, ErrorMapper.getInstance().map(exception));
    }

    @Override
    public void onSuccess(@NonNull final PageHeader header, @NonNull final List<ChangeEvent> items) {
        // All three lists come from the same items through AppHelper helpers.
        final List<SeriesData> success = AppHelper.getSecondaryIds(items);
        final List<EpisodeData> episodes = AppHelper.getIdsFromEntries(items);
        final List<PodcastData> podcasts = AppHelper.getTagsFromEntries(items);
        final SeriesDataStore seriesStore = (SeriesDataStore) this.paginator.libraryPagers.seriesStore;
        Objects.requireNonNull(seriesStore);
        // The series task starts only when the series list is non-empty; podcasts and episodes
        // below are saved in every case.
        if (!CollectionUtils.isEmpty(success)) {
            BackgroundExecutor.execute(new SaveSeriesTask(seriesStore, success));
        }
        ((PodcastDataStore) this.paginator.libraryPagers.episodeStore).savePodcasts(podcasts);
        ((EpisodeDataStore) this.paginator.libraryPagers.podcastStore).saveEpisodes(episodes);
        // items.size() is the count received, whatever the derived lists contain.
        this.paginator.onPageLoaded(this.page, this.pageSize, header.total, items.size());
    }
}
