package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zallenia.data.network.retrofit.service.EpisodeService;

/**
 * The listener's episodes as the player and the feed use them: marks an episode played, and
 * pages the feed's episodes from the server (see PlayQueueSource).
 */
public class PlayQueue implements CacheProvider {
    public final ChangeSink changeSink;
    public final androidx.room.RoomDatabase database;
    public final EpisodeService service;

    public PlayQueue(ChangeSink changeSink, androidx.room.RoomDatabase database, EpisodeService service) {
        this.changeSink = changeSink;
        this.database = database;
        this.service = service;
    }

    /** The episode was played to its end: it counts as listened now and starts over next time. */
    public void markPlayed(String episodeId) {
        final long now = System.currentTimeMillis();
        DiskExecutor.execute(() -> {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            database.beginTransaction();
            try {
                db.execSQL("UPDATE episode_personal_data SET listenedDateTime = ?, lastPlayPosition = 0 WHERE episodeId = ?",
                        new Object[]{now, episodeId});
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        });
    }
}
