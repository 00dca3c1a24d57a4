package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
            Map<String, Long> listened = listenedTimes(db, episodes);
            store.saveEpisodes(episodes);
            restoreListenedTimes(db, listened);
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

    /** The listening times already stored for these episodes (the times of episodes listened to). */
    static Map<String, Long> listenedTimes(SupportSQLiteDatabase db, List<EpisodeData> episodes) {
        Map<String, Long> times = new HashMap<>();
        List<Object> ids = new ArrayList<>();
        StringBuilder marks = new StringBuilder();
        for (EpisodeData e : episodes) {
            if (e != null) {
                marks.append(ids.isEmpty() ? "?" : ",?");
                ids.add(e.id);
            }
        }
        if (ids.isEmpty()) {
            return times;
        }
        try (Cursor c = db.query("SELECT episodeId, listenedDateTime FROM episode_personal_data WHERE listenedDateTime > 0"
                + " AND episodeId IN (" + marks + ")", ids.toArray())) {
            while (c.moveToNext()) {
                times.put(c.getString(0), c.getLong(1));
            }
        }
        return times;
    }

    static void restoreListenedTimes(SupportSQLiteDatabase db, Map<String, Long> times) {
        for (Map.Entry<String, Long> t : times.entrySet()) {
            db.execSQL("UPDATE episode_personal_data SET listenedDateTime = ? WHERE episodeId = ?",
                    new Object[]{t.getValue(), t.getKey()});
        }
    }
}
