package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Stores a page of the listening history. The server sends the history newest first without the
 * times, so an episode whose listening time is not known yet is placed after the ones already
 * stored (a page further down the list); known times stay.
 */
public class SaveHistoryTask implements Runnable {
    public final EpisodeDataStore store;
    public final List<EpisodeData> episodes;

    public SaveHistoryTask(EpisodeDataStore store, List<EpisodeData> episodes) {
        this.store = store;
        this.episodes = episodes;
    }

    @Override
    public void run() {
        SupportSQLiteDatabase db = store.database.getOpenHelper().getWritableDatabase();
        store.database.beginTransaction();
        try {
            store.saveEpisodes(episodes);
            long next;
            try (Cursor c = db.query("SELECT MIN(listenedDateTime) FROM episode_personal_data WHERE listenedDateTime > 0")) {
                next = c.moveToFirst() && !c.isNull(0) ? c.getLong(0) - 1 : System.currentTimeMillis();
            }
            for (EpisodeData e : episodes) {
                if (e != null) {
                    db.execSQL("UPDATE episode_personal_data SET listenedDateTime = ? WHERE episodeId = ? AND listenedDateTime <= 0",
                            new Object[]{next--, e.id});
                }
            }
            store.database.setTransactionSuccessful();
        } finally {
            store.database.endTransaction();
        }
    }
}
