package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Stores a page of liked episodes and appends them to liked_episode in the server's order (the
 * page request's time as the date they were added). An episode already stored keeps its
 * listening time, so it stays in the history.
 */
public class SaveLikedEpisodesTask implements Runnable {
    public final EpisodeDataStore store;
    public final long timestamp;
    public final List<EpisodeData> episodes;

    public SaveLikedEpisodesTask(EpisodeDataStore store, long timestamp, List<EpisodeData> episodes) {
        this.store = store;
        this.timestamp = timestamp;
        this.episodes = episodes;
    }

    @Override
    public void run() {
        SupportSQLiteDatabase db = store.database.getOpenHelper().getWritableDatabase();
        store.database.beginTransaction();
        try {
            store.saveEpisodes(episodes);
            long position;
            try (Cursor c = db.query("SELECT COALESCE(MAX(position), -1) FROM liked_episode")) {
                c.moveToFirst();
                position = c.getLong(0);
            }
            for (EpisodeData e : episodes) {
                if (e == null) {
                    continue;
                }
                // An episode already in the list keeps its place.
                db.execSQL("INSERT OR IGNORE INTO liked_episode (episodeId, position, addedDate) VALUES (?, ?, ?)",
                        new Object[]{e.id, ++position, timestamp});
            }
            store.database.setTransactionSuccessful();
        } finally {
            store.database.endTransaction();
        }
    }
}
