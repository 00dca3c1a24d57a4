/*
 * Supplies listened episodes. loadItems observes episode_view ordered by listenedDateTime, newest
 * first. requestPage fetches one history page whose reply HistoryPageCallback writes into the
 * stores that query reads, so the observed list updates after a fetch.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Objects;

public class HistoryPaginator extends Paginator<Episode2> {
    public final LibraryPagers libraryPagers;

    public HistoryPaginator(LibraryPagers libraryPagers) {
        this.libraryPagers = libraryPagers;
    }

    @Override
    public LiveData<List<Episode2>> loadItems(final int itemCount) {
        final LibraryPagers pagers = this.libraryPagers;
        final EpisodeDao episodeDao = (EpisodeDao) ((EpisodeDataStore) pagers.podcastStore).episodeDao;
        Objects.requireNonNull(episodeDao);
        // Rows whose listenedDateTime equals -588 are left out. The bound LIMIT caps the result at
        // itemCount, so loadItems(10) returns at most 10 episodes.
        final SqlQuery query = SqlQuery.acquire("SELECT ev.* FROM episode_view AS ev WHERE ev.listenedDateTime!= -588 ORDER BY ev.listenedDateTime DESC LIMIT ?",
                1);
        query.bindLong(1, itemCount);
        // Only episode_view is watched; a change there re-runs ListenedEpisodesCallable and
        // EpisodeMapper maps the new rows.
        return pagers.mapItems(LiveDataUtils.wrap(episodeDao.database.invalidationTracker.createLiveData(new String[]{"episode_view"}, false, new ListenedEpisodesCallable(episodeDao, query))), EpisodeMapper.getInstance());
    }

    @Override
    public void requestPage(final int page, final int count, final long timestamp) {
        final LibraryPagers pagers = this.libraryPagers;
        final LibraryApi api = pagers.apiHolder;
        final HistoryPageCallback callback = new HistoryPageCallback(this, pagers, timestamp, page, count);
        // Page and count go to the service call; the timestamp goes only to the callback.
        ApiCalls.enqueue(((LibraryApiImpl) api).service.getHistoryPage(page, count), callback, EpisodeResponseMapper.getInstance());
    }

    @NonNull
    @Override
    public String getKey() {
        return "history_paginator";
    }
}
