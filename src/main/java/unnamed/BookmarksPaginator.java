/*
 * Supplies bookmarks from two sides: loadItems observes the local database, and requestPage
 * fetches one page from the server. BookmarksPageCallback writes that reply into the theme,
 * episode and podcast stores the query reads. The LiveData is built on the invalidation tracker
 * for both views, so those writes re-run the query and the observed list updates without another
 * call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Objects;

public class BookmarksPaginator extends Paginator<Bookmark> {
    public final LibraryPagers libraryPagers;

    public BookmarksPaginator(LibraryPagers libraryPagers) {
        this.libraryPagers = libraryPagers;
    }

    @Override
    public LiveData<List<Bookmark>> loadItems(final int itemCount) {
        final LibraryPagers pagers = this.libraryPagers;
        final ThemeDaoImpl themeDao = (ThemeDaoImpl) ((ThemeDataStore) pagers.themeStore).themeDao;
        Objects.requireNonNull(themeDao);
        // Keeps themes with isBookmarked = 1 and a non-zero bookmarkedAt, newest bookmark first.
        // The single placeholder receives itemCount, so loadItems(20) yields at most 20 rows.
        final SqlQuery query = SqlQuery.acquire("SELECT tv.*,ev.title AS episodeTitle,ev.imageUrl AS episodeImageUrl,ev.isRichAudio AS isRichAudio, ev.isPremium AS isPremium,ev.podcastId AS podcastId,ev.podcastTitle AS podcastTitle,ev.podcastImageUrl AS podcastImageUrl FROM theme_view AS tv JOIN episode_view AS ev ON ev.id = tv.episodeId WHERE tv.isBookmarked = 1 AND tv.bookmarkedAt != 0 ORDER BY tv.bookmarkedAt DESC LIMIT ?",
                1);
        query.bindLong(1, itemCount);
        // Changes to the tables named here re-run the callable; a table read by the query but left
        // out of this array would not refresh the list.
        final LiveData data = LiveDataUtils.wrap(themeDao.database.invalidationTracker.createLiveData(new String[]{"theme_view", "episode_view"}, false, new BookmarkedThemesCallable(themeDao, query)));
        // Creates the shared BookmarkMapper when none exists yet; pagers.mapItems then applies it
        // to each row.
        if (BookmarkMapper.instance == null) {
            synchronized (BookmarkMapper.LOCK) {
                BookmarkMapper.instance = new BookmarkMapper();
            }
        }
        return pagers.mapItems(data, BookmarkMapper.instance);
    }

    @Override
    public void requestPage(final int page, final int count, final long timestamp) {
        final LibraryPagers pagers = this.libraryPagers;
        final LibraryApi api = pagers.apiHolder;
        final BookmarksPageCallback callback = new BookmarksPageCallback(this, pagers, timestamp, page, count);
        // The service call gets only page and count; the timestamp stays with the callback.
        final retrofit2.Call bookmarksPage = ((LibraryApiImpl) api).service.getBookmarksPage(page, count);
        if (BookmarkResponseMapper.instance == null) {
            synchronized (BookmarkResponseMapper.LOCK) {
                BookmarkResponseMapper.instance = new BookmarkResponseMapper();
            }
        }
        ApiCalls.enqueue(bookmarksPage, callback, BookmarkResponseMapper.instance);
    }

    @NonNull
    @Override
    public String getKey() {
        return "bookmarks_paginator";
    }
}
