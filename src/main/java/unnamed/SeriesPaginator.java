/*
 * Supplies saved series. loadItems observes series_view rows marked saved, and requestPage fetches
 * one page from the server. SeriesPageCallback saves that reply into the series, episode and
 * podcast stores. Unlike the other library paginators shown, this class does not override getKey.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Objects;

public class SeriesPaginator extends Paginator<ChangeResult> {
    public final LibraryPagers libraryPagers;

    public SeriesPaginator(LibraryPagers libraryPagers) {
        this.libraryPagers = libraryPagers;
    }

    @Override
    public LiveData<List<ChangeResult>> loadItems(final int itemCount) {
        final LibraryPagers pagers = this.libraryPagers;
        final SeriesDao seriesDao = (SeriesDao) ((SeriesDataStore) pagers.seriesStore).seriesDao;
        Objects.requireNonNull(seriesDao);
        // Keeps rows with isSaved = 1 and savedDateTime other than -1. They are ordered by
        // savedDateTime ascending, with title breaking ties, and capped at itemCount rows.
        final SqlQuery query = SqlQuery.acquire("SELECT * FROM series_view AS sv WHERE sv.isSaved = 1 AND sv.savedDateTime != -1 ORDER BY sv.savedDateTime, sv.title LIMIT ?",
                1);
        query.bindLong(1, itemCount);
        // Only series_view is watched; changes there re-run SavedSeriesCallable and SeriesMapper
        // maps the rows.
        return pagers.mapItems(LiveDataUtils.wrap(seriesDao.database.invalidationTracker.createLiveData(new String[]{"series_view"}, false, new SavedSeriesCallable(seriesDao, query))), SeriesMapper.getInstance());
    }

    @Override
    public void requestPage(final int page, final int count, final long timestamp) {
        final LibraryPagers pagers = this.libraryPagers;
        final LibraryApi api = pagers.apiHolder;
        // The callback is built without the timestamp parameter.
        final SeriesPageCallback callback = new SeriesPageCallback(this, pagers, page, count);
        ApiCalls.enqueue(((LibraryApiImpl) api).service.getSeriesPage(page, count), callback, SeriesResponseMapper.getInstance());
    }
}
