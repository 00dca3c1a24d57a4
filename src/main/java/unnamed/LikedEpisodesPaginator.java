/*
 * Supplies liked episodes. loadItems observes the liked_episode table joined to episode_view, and
 * requestPage fetches one page whose reply LikedEpisodesPageCallback saves into the stores that
 * query reads. getKey gives this paginator an identifier distinct from the bookmarks and history
 * paginators.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Objects;

public class LikedEpisodesPaginator extends Paginator<Episode2> {
    public final LibraryPagers libraryPagers;

    public LikedEpisodesPaginator(LibraryPagers libraryPagers) {
        this.libraryPagers = libraryPagers;
    }

    @Override
    public LiveData<List<Episode2>> loadItems(final int itemCount) {
        final LibraryPagers pagers = this.libraryPagers;
        final LikedEpisodeDao likedEpisodeDao = (LikedEpisodeDao) ((EpisodeDataStore) pagers.podcastStore).likedEpisodeDao;
        Objects.requireNonNull(likedEpisodeDao);
        // Ordered by le.position ascending. The inner join drops liked entries that have no
        // matching episode_view row. LIMIT takes itemCount, so loadItems(5) gives at most 5
        // episodes.
        final SqlQuery query = SqlQuery.acquire("SELECT ev.* FROM liked_episode AS le JOIN episode_view AS ev ON ev.id=le.episodeId ORDER BY le.position LIMIT ?",
                1);
        query.bindLong(1, itemCount);
        // Both tables are watched, so a change to either the liked list or the episode data
        // re-runs LikedEpisodesCallable.
        return pagers.mapItems(LiveDataUtils.wrap(likedEpisodeDao.database.invalidationTracker.createLiveData(new String[]{"liked_episode", "episode_view"}, false, new LikedEpisodesCallable(likedEpisodeDao, query))), EpisodeMapper.getInstance());
    }

    @Override
    public void requestPage(final int page, final int count, final long timestamp) {
        final LibraryPagers pagers = this.libraryPagers;
        final LibraryApi api = pagers.apiHolder;
        final LikedEpisodesPageCallback callback = new LikedEpisodesPageCallback(this, pagers, timestamp, page, count);
        ApiCalls.enqueue(((LibraryApiImpl) api).service.getLikedEpisodesPage(page, count), callback, EpisodeResponseMapper.getInstance());
    }

    @NonNull
    @Override
    public String getKey() {
        return "liked_episode_paginator";
    }
}
