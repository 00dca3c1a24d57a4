/*
 * Writes each series as one row in series and one in series_personal_data, both keyed by the
 * series id. All rows go in one Room transaction, so a failure partway leaves both tables
 * unchanged. saveSeries issues raw SQL on the writable database, and each list entry updates both
 * tables the same way.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Writes series into the series and series_personal_data tables, which series_view (the saved
 * series page's query) joins.
 */
public class SeriesDataStore implements SeriesStore {
    public final androidx.room.RoomDatabase database;
    public final SeriesDao seriesDao;

    public SeriesDataStore(androidx.room.RoomDatabase database, SeriesDao seriesDao) {
        this.database = database;
        this.seriesDao = seriesDao;
    }

    /** Stores the series with the listener's data on them, all or none; null entries are skipped. */
    public void saveSeries(List<SeriesData> series) {
        // A null or empty list returns before any database work, so no transaction is opened.
        if (series == null || series.isEmpty()) {
            return;
        }
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Everything up to endTransaction joins this transaction; an exception skips
        // setTransactionSuccessful, and the finally block then rolls it back.
        database.beginTransaction();
        try {
            for (SeriesData s : series) {
                if (s == null) {
                    continue;
                }
                // OR REPLACE lets an existing id be overwritten rather than fail; booleans are
                // stored as 1 or 0.
                db.execSQL("INSERT OR REPLACE INTO series (id, title, imageUrl, isPremium, isHidden, duration,"
                                + " trailerEpisodeId, link, description) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{s.seriesId, s.title, s.imageUrl, s.isPremium ? 1 : 0, s.isHidden ? 1 : 0, s.duration,
                                s.trailerEpisodeId, s.link, s.description});
                // A null lastEpisodeId is stored as an empty string. For example, the list [A,
                // null, B] writes two rows to each table, and the null entry is skipped.
                db.execSQL("INSERT OR REPLACE INTO series_personal_data (seriesId, listenedDuration, lastEpisodeId, isSaved,"
                                + " savedDateTime) VALUES (?, ?, ?, ?, ?)",
                        new Object[]{s.seriesId, s.listenedDuration, s.lastEpisodeId == null ? "" : s.lastEpisodeId,
                                s.isSaved ? 1 : 0, s.savedDateTime});
            }
            // Only reached when every row was written; endTransaction then commits.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
