/*
 * Handles the server's reply to one liked-episodes page. It collects each item's episode and
 * podcast and saves the podcasts directly. It passes the episodes and the request timestamp to
 * SaveLikedEpisodesTask on BackgroundExecutor, then reports the page as loaded. On failure it
 * reports the mapped error for the same page and size.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zallenia.data.network.net_exception.NetException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LikedEpisodesPageCallback extends ApiCallback<ImageData> {
    public final LikedEpisodesPaginator paginator;
    public final long timestamp;
    public final int page;
    public final int pageSize;

    public LikedEpisodesPageCallback(final LikedEpisodesPaginator paginator, final HandlerConfig managers, final long timestamp, final int page, final int pageSize) {
        super(managers);
        this.paginator = paginator;
        this.timestamp = timestamp;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void onFailure(@NonNull final NetException exception) {
        this.paginator.onPageError(this.page, this.pageSize, ErrorMapper.getInstance().map(exception));
    }

    @Override
    public void onSuccess(@NonNull final PageHeader header, @NonNull final List<ImageData> items) {
        final List success = new ArrayList<>();
        final List<PodcastData> episode = new ArrayList<>();
        // Null items are skipped, keeping the episode and podcast lists the same length.
        for (final ImageData item : items) {
            if (item == null) {
                continue;
            }
            success.add(item.episode);
            episode.add(item.podcast);
        }
        ((PodcastDataStore) this.paginator.libraryPagers.episodeStore).savePodcasts(episode);
        final ChangeSink changeSink = this.paginator.libraryPagers.podcastStore;
        // Unlike the bookmark and history callbacks, this one passes its stored request timestamp
        // on to the save task.
        final long timestamp = this.timestamp;
        final EpisodeDataStore episodeStore = (EpisodeDataStore) changeSink;
        Objects.requireNonNull(episodeStore);
        BackgroundExecutor.execute(new SaveLikedEpisodesTask(episodeStore, timestamp, success));
        // The received count is items.size(), which includes null items skipped above.
        this.paginator.onPageLoaded(this.page, this.pageSize, header.total, items.size());
    }
}
