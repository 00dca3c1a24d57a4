package unnamed;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

/**
 * The series DAO's transaction bodies: SeriesDao runs them inside its transaction.
 */
public final class SeriesDaoHelper {
    /** For each series, replaces its headings: the old rows go, the given ones are stored. */
    public static void insertSeriesLinks(SeriesDao dao, List<ThemeLike> themeLikes) {
        for (ThemeLike links : themeLikes) {
            delete(dao.deletePodcastsStatement, links.seriesId);
            delete(dao.deleteThesesStatement, links.seriesId);
            delete(dao.deleteMaintainersStatement, links.seriesId);
            if (links.podcastsTitle != null) {
                dao.podcastsTitleInsertAdapter.e(links.podcastsTitle);
            }
            if (links.theses != null) {
                dao.thesesInsertAdapter.e(links.theses);
            }
            if (links.maintainer != null) {
                dao.maintainerInsertAdapter.e(links.maintainer);
            }
        }
    }

    /**
     * Stores the series, and the listener's data on them: a series with a stored row keeps the
     * listening progress and takes the saved flag from the new data.
     */
    public static void insertSeriesWithPersonalData(SeriesDao dao, ListResult<GenreEntry, SeriesPersonalData> series) {
        dao.seriesInsertAdapter.e(series.first);
        for (SeriesPersonalData data : series.second) {
            if (hasPersonalData(dao, data.seriesId)) {
                mh statement = dao.updateSavedStatement.acquire();
                try {
                    statement.c.bindLong(1, data.isSaved ? 1 : 0);
                    DatabaseOwner.bindString(statement, 2, data.seriesId);
                    statement.executeUpdateDelete();
                } finally {
                    dao.updateSavedStatement.release(statement);
                }
            } else {
                dao.personalDataInsertAdapter.e(Collections.singletonList(data));
            }
        }
    }

    static boolean hasPersonalData(SeriesDao dao, String seriesId) {
        og query = og.g("SELECT seriesId FROM series_personal_data WHERE seriesId = ?", 1);
        if (seriesId == null) {
            query.j(1);
        } else {
            query.u(1, seriesId);
        }
        Cursor cursor = vg.b(dao.database, query, false, null);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
            query.O();
        }
    }

    static void delete(rg shared, String seriesId) {
        mh statement = shared.acquire();
        try {
            DatabaseOwner.bindString(statement, 1, seriesId);
            statement.executeUpdateDelete();
        } finally {
            shared.release(statement);
        }
    }
}
