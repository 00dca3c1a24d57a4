/*
 * Writes to the database held in `database`, either server results or pending rows that the replay
 * has dealt with. Each batch runs in one transaction, and success is marked only after the whole
 * batch, so an exception part-way rolls back everything the call wrote. updateItems,
 * upsertEpisodes, updateSeries and updateBookmarks store what the server returned. The
 * clear*Handles methods go through keep to set one flag per entity, and the clear*Names methods go
 * through delete to drop pending rows by id. recordBookmark works the other way: it queues a
 * bookmark action locally and schedules the worker that replays it.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The pending-work workers' local side: the pending_* tables they replay, and the rows the
 * replay's outcome is written to. Handles carry the state an entity keeps after the server
 * refused an action; names are the entities whose pending rows are done with.
 */
public class ItemStore {
    public final mg database;
    public final PendingActionDaoImpl pendingActionDao;
    public final PendingActionDaoImpl impl;

    public ItemStore(mg database) {
        this.database = database;
        this.pendingActionDao = new PendingActionDaoImpl(database);
        this.impl = pendingActionDao;
    }

    /** Stores the podcasts the server returned. */
    @SuppressWarnings("unchecked")
    public void updateItems(List<?> podcasts) {
        // Elements that are not PodcastData, nulls included, are dropped silently, so a mixed list
        // stores only its podcasts.
        List<PodcastData> rows = new ArrayList<>();
        for (Object item : podcasts) {
            if (item instanceof PodcastData) {
                rows.add((PodcastData) item);
            }
        }
        new PodcastDataStore(database).savePodcasts(rows);
    }

    public void upsertEpisodes(List<EpisodeData> episodes) {
        new EpisodeDataStore(database, null, null).saveEpisodes(episodes);
    }

    public void updateSeries(List<SeriesData> series) {
        // The writable database is fetched before beginTransaction, and the statements run on it
        // belong to the transaction started through database.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        database.beginTransaction();
        try {
            for (SeriesData s : series) {
                // A null entry is skipped rather than failing the whole batch.
                if (s == null) {
                    continue;
                }
                // INSERT OR REPLACE overwrites a row that conflicts on a key; the boolean fields
                // are stored as 1 or 0.
                db.execSQL("INSERT OR REPLACE INTO series (id, title, imageUrl, isPremium, isHidden, duration,"
                                + " trailerEpisodeId, link, description) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{s.seriesId, s.title, s.imageUrl, s.isPremium ? 1 : 0, s.isHidden ? 1 : 0, s.duration,
                                s.trailerEpisodeId, s.link, s.description});
                // A null lastEpisodeId is stored as an empty string, not NULL.
                db.execSQL("INSERT OR REPLACE INTO series_personal_data (seriesId, listenedDuration, lastEpisodeId,"
                                + " isSaved, savedDateTime) VALUES (?, ?, ?, ?, ?)",
                        new Object[]{s.seriesId, s.listenedDuration, s.lastEpisodeId == null ? "" : s.lastEpisodeId,
                                s.isSaved ? 1 : 0, s.savedDateTime});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void clearLikeHandles(List<?> handles) {
        keep("UPDATE episode_personal_data SET isLiked = ? WHERE episodeId = ?", handles);
    }

    public void clearLikeNames(List<?> names) {
        delete("pending_episode_like", "episodeId", names);
    }

    public void clearSubscriptionHandles(List<?> handles) {
        keep("UPDATE podcast_personal_data SET isSubscribed = ? WHERE podcastId = ?", handles);
    }

    public void clearSubscriptionNames(List<?> names) {
        delete("pending_podcast_subscription", "podcastId", names);
    }

    public void clearSaveHandles(List<?> handles) {
        keep("UPDATE series_personal_data SET isSaved = ? WHERE seriesId = ?", handles);
    }

    /** Writes the state each refused entity keeps. */
    /**
     * Records a bookmark (true) or its removal (false) that did not reach the server, replacing an
     * earlier one of the same theme (theme_view shows it at once); ThemeBookmarksWorker replays it
     * once there is a network.
     */
    public void recordBookmark(String themeId, boolean bookmark) {
        // Deleting before inserting, in one transaction, leaves this path with a single pending
        // row per theme holding the latest action. For example, bookmarking and then unbookmarking
        // leaves one row with isBookmarkAction 0.
        database.runInTransaction(() -> {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            db.execSQL("DELETE FROM pending_theme_bookmark WHERE themeId = ?", new Object[]{themeId});
            db.execSQL("INSERT INTO pending_theme_bookmark (themeId, actionDate, isBookmarkAction) VALUES (?, ?, ?)",
                    new Object[]{themeId, System.currentTimeMillis(), bookmark ? 1 : 0});
        });
        // runInTransaction has returned, so the row is committed before the worker is scheduled.
        PendingWorkScheduler.schedule(com.zallenia.data.impl.service.pending_work.workers.ThemeBookmarksWorker.class);
    }

    /** Stores the bookmark state the server returned for replayed bookmark actions. */
    public void updateBookmarks(List<?> themes) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        long now = System.currentTimeMillis();
        database.beginTransaction();
        try {
            for (Object item : themes) {
                // An element that is not a Theme throws ClassCastException, and the finally block
                // then ends the transaction without success.
                Theme theme = (Theme) item;
                if (theme == null || theme.id == null) {
                    continue;
                }
                // INSERT OR IGNORE adds a row stamped with now only for a theme that has none yet.
                // The UPDATE then sets isBookmarked on new and existing rows alike, so an existing
                // bookmarkedAt is kept.
                db.execSQL("INSERT OR IGNORE INTO theme_personal_data (themeId, isBookmarked, bookmarkedAt) VALUES (?, ?, ?)",
                        new Object[]{theme.id, theme.isBookmarked ? 1 : 0, now});
                db.execSQL("UPDATE theme_personal_data SET isBookmarked = ? WHERE themeId = ?",
                        new Object[]{theme.isBookmarked ? 1 : 0, theme.id});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void clearBookmarkHandles(List<?> handles) {
        keep("UPDATE theme_personal_data SET isBookmarked = ? WHERE themeId = ?", handles);
    }

    public void clearBookmarkNames(List<?> names) {
        delete("pending_theme_bookmark", "themeId", names);
    }

    private void keep(String sql, List<?> handles) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        database.beginTransaction();
        try {
            for (Object item : handles) {
                ContentHandle handle = (ContentHandle) item;
                // The statement's two placeholders are filled in order: the flag as 1 or 0 first,
                // the entity id second.
                db.execSQL(sql, new Object[]{handle.b ? 1 : 0, handle.a});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Drops the entities' pending rows. */
    private void delete(String table, String column, List<?> names) {
        // An empty list returns without touching the database.
        if (names.isEmpty()) {
            return;
        }
        // The table and column are concatenated into the SQL, not bound, so only the fixed names
        // passed by the clear*Names methods go here.
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(table).append(" WHERE ").append(column).append(" IN (");
        wg.a(sql, names.size());
        sql.append(")");
        database.beginTransaction();
        try {
            // names.toArray() binds the ids in list order.
            database.getOpenHelper().getWritableDatabase().execSQL(sql.toString(), names.toArray());
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
