/*
 * Handles the server's reply to one bookmarks page requested by BookmarksPaginator. On success it
 * splits each bookmark into its theme, episode and podcast parts, hands them to the local stores,
 * and then tells the paginator the page arrived. On failure it maps the network error and reports
 * it for the same page and page size.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zallenia.data.network.net_exception.NetException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BookmarksPageCallback extends ApiCallback<BookmarkItem> {
    public final BookmarksPaginator paginator;
    public final long timestamp;
    public final int page;
    public final int pageSize;

    public BookmarksPageCallback(final BookmarksPaginator paginator, final HandlerConfig managers, final long timestamp, final int page, final int pageSize) {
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
    public void onSuccess(@NonNull final PageHeader header, @NonNull final List<BookmarkItem> items) {
        final ArrayList theme = new ArrayList<>();
        final ArrayList<EpisodeData> episode = new ArrayList<>();
        final ArrayList<PodcastData> podcast = new ArrayList<>();
        // Every bookmark adds its theme, even one with null details; only bookmarks with details
        // add an episode and a podcast. For three bookmarks where one lacks details, the lists end
        // with 3, 2 and 2 entries.
        for (final BookmarkItem bookmark : items) {
            theme.add(bookmark.theme);
            final ImageData entity = bookmark.details;
            if (entity == null) {
                continue;
            }
            episode.add(entity.episode);
            podcast.add(entity.podcast);
        }
        final ThemeDataStore themeStore = (ThemeDataStore) this.paginator.libraryPagers.themeStore;
        Objects.requireNonNull(themeStore);
        // Themes go to SaveThemesTask through BackgroundExecutor, while episodes and podcasts are
        // saved by the direct calls below.
        BackgroundExecutor.execute(new SaveThemesTask(themeStore, theme));
        ((EpisodeDataStore) this.paginator.libraryPagers.podcastStore).saveEpisodes(episode);
        ((PodcastDataStore) this.paginator.libraryPagers.episodeStore).savePodcasts(podcast);
        // The received count is items.size(), so bookmarks skipped for missing details still count
        // toward the page.
        this.paginator.onPageLoaded(this.page, this.pageSize, header.total, items.size());
    }
}
