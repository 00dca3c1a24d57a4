package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Writes podcasts into the podcast and podcast_personal_data tables (the podcast_view the screens
 * read joins the two). A podcast's playback speed, once stored, is kept.
 */
public class PodcastDataStore implements RemovalSink {
    public final androidx.room.RoomDatabase database;

    public PodcastDataStore(androidx.room.RoomDatabase database) {
        this.database = database;
    }

    /**
     * Stores the podcasts, all or none (in Room's transaction, so the live queries run again); null
     * entries are skipped. Call it off the main thread.
     */
    public void savePodcasts(List<PodcastData> podcasts) {
        if (podcasts == null || podcasts.isEmpty()) {
            return;
        }
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        database.beginTransaction();
        try {
            for (PodcastData p : podcasts) {
                if (p == null) {
                    continue;
                }
                db.execSQL("INSERT OR REPLACE INTO podcast (id, title, description, imageUrl, isExclusive, isRichAudio,"
                                + " hasNewEpisode, link, creationDate, seasonsCount, episodesCount, subscriptionsCount)"
                                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{p.id, p.title, p.description, p.imageUrl, p.isExclusive ? 1 : 0, p.isRichAudio ? 1 : 0,
                                p.hasNewEpisode ? 1 : 0, p.link, p.creationDate, p.seasonsCount, p.episodesCount,
                                p.subscriptionsCount});
                db.execSQL("INSERT OR IGNORE INTO podcast_personal_data (podcastId, playbackSpeed, isSubscribed) VALUES (?, ?, ?)",
                        new Object[]{p.id, p.playbackSpeed, p.isSubscribed ? 1 : 0});
                db.execSQL("UPDATE podcast_personal_data SET isSubscribed = ? WHERE podcastId = ?",
                        new Object[]{p.isSubscribed ? 1 : 0, p.id});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
