package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.JsonObject;
import com.zallenia.data.network.retrofit.service.EpisodeService;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The listener's episodes as the player and the feed use them: marks an episode played, keeps the
 * listening history and where the listener stopped (episode_personal_data), and pages the feed's
 * episodes from the server (see PlayQueueSource).
 */
public class PlayQueue implements CacheProvider {
    /** The episode's personal row where it has none yet (the id, and its listening time). */
    private static final String INSERT_PERSONAL_DATA = "INSERT OR IGNORE INTO episode_personal_data (episodeId,"
            + " playbackSpeed, listenedDateTime, lastPlayPosition, isLiked, isCommented) VALUES (?, 1, ?, 0, 0, 0)";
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
                db.execSQL(INSERT_PERSONAL_DATA, new Object[]{episodeId, now});
                db.execSQL("UPDATE episode_personal_data SET listenedDateTime = ?, lastPlayPosition = 0 WHERE episodeId = ?",
                        new Object[]{now, episodeId});
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        });
    }

    /**
     * The episode started playing: it heads the listening history here (listenedDateTime now) and
     * on the server (PUT users/me/history), whose answer stores the episode and its podcast.
     */
    public void addToHistory(final String episodeId) {
        final long now = System.currentTimeMillis();
        DiskExecutor.execute(() -> {
            EpisodeRepositoryImpl.write(database, INSERT_PERSONAL_DATA, episodeId, now);
            EpisodeRepositoryImpl.write(database, "UPDATE episode_personal_data SET listenedDateTime = ? WHERE episodeId = ?", now, episodeId);
        });
        final JsonObject body = new JsonObject();
        body.addProperty("episodeId", episodeId);
        service.saveEpisodeToHistory(body).enqueue(new Callback<EpisodeWithPodcastEntity>() {
            @Override
            public void onResponse(Call<EpisodeWithPodcastEntity> call, Response<EpisodeWithPodcastEntity> response) {
                if (response.body() == null) {
                    return;
                }
                final ImageData rows = EpisodeResponseMapper.toRows(response.body());
                DiskExecutor.execute(() -> {
                    new PodcastDataStore(database).savePodcasts(Collections.singletonList(rows.podcast));
                    // The listening time stored above stays (SaveHistoryTask keeps known times).
                    new SaveHistoryTask(new EpisodeDataStore(database, null, null),
                            Collections.singletonList(rows.episode)).run();
                });
            }

            @Override
            public void onFailure(Call<EpisodeWithPodcastEntity> call, Throwable t) {
                // Offline: the local history has it.
            }
        });
    }

    /** Where the listener stopped (ms), for the next play of the episode. */
    public void savePosition(String episodeId, long position) {
        DiskExecutor.execute(() -> EpisodeRepositoryImpl.write(database, "UPDATE episode_personal_data SET lastPlayPosition = ? WHERE episodeId = ?",
                position, episodeId));
    }

    /** The stored position (ms) where the listener stopped; 0 when none. Call it off the main thread. */
    public long lastPlayPosition(String episodeId) {
        try (Cursor c = database.getOpenHelper().getReadableDatabase().query(
                "SELECT lastPlayPosition FROM episode_personal_data WHERE episodeId = ?", new Object[]{episodeId})) {
            return c.moveToFirst() ? c.getLong(0) : 0L;
        }
    }
}
