package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zallenia.data.impl.service.pending_work.workers.EpisodeLikesWorker;

/**
 * Episodes' personal state. A like or unlike is recorded as a pending action (the episode lists
 * show it at once, an unliked episode leaves the liked page) and replayed to the server by EpisodeLikesWorker once there is a network.
 */
public class EpisodeRepositoryImpl implements EpisodeRepository, CacheRepository {
    public final androidx.room.RoomDatabase database;
    public final EpisodeRemoteSource remoteSource;

    public EpisodeRepositoryImpl(androidx.room.RoomDatabase database, EpisodeRemoteSource remoteSource) {
        this.database = database;
        this.remoteSource = remoteSource;
    }

    public void likeEpisode(String episodeId, MutableLiveEvent<ApiError> errors) {
        recordLike(episodeId, true, errors);
    }

    public void unlikeEpisode(String episodeId, MutableLiveEvent<ApiError> errors) {
        recordLike(episodeId, false, errors);
    }

    private void recordLike(String episodeId, boolean like, MutableLiveEvent<ApiError> errors) {
        final long now = System.currentTimeMillis();
        DiskExecutor.execute(() -> {
            try {
                write("INSERT INTO pending_episode_like (episodeId, actionDate, isLikeAction) VALUES (?, ?, ?)",
                        episodeId, now, like ? 1 : 0);
                if (!like) {
                    // the liked page lists liked_episode's rows
                    write("DELETE FROM liked_episode WHERE episodeId = ?", episodeId);
                }
                PendingWorkScheduler.schedule(EpisodeLikesWorker.class);
            } catch (RuntimeException e) {
                if (errors != null) {
                    errors.post(new ApiError(NetErrorCodes.UNDEFINED, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    /** The episode counts as not listened again and starts from its beginning. */
    @Override
    public void markUnplayed(String episodeId) {
        DiskExecutor.execute(() -> write(
                "UPDATE episode_personal_data SET listenedDateTime = ?, lastPlayPosition = 0 WHERE episodeId = ?",
                EpisodeResponseMapper.NOT_LISTENED, episodeId));
    }

    /** The episode goes to the end of the play queue. */
    @Override
    public void addToQueue(String episodeId) {
        DiskExecutor.execute(() -> write("INSERT INTO playback_queue (position, episodeId)"
                + " VALUES ((SELECT IFNULL(MAX(position) + 1, 0) FROM playback_queue), ?)", episodeId));
    }

    /** The episode counts as listened now and starts from its beginning next time. */
    @Override
    public void markPlayed(String episodeId) {
        final long now = System.currentTimeMillis();
        DiskExecutor.execute(() -> write(
                "UPDATE episode_personal_data SET listenedDateTime = ?, lastPlayPosition = 0 WHERE episodeId = ?", now, episodeId));
    }

    /** The episode leaves the play queue here and on the server (DELETE users/me/queue/{id}). */
    @Override
    public void removeFromQueue(String episodeId) {
        DiskExecutor.execute(() -> write("DELETE FROM playback_queue WHERE episodeId = ?", episodeId));
        ApiCalls.enqueue(EpisodePresenter2.queueService().removeFromPlaybackQueue(episodeId),
                EpisodeDataProviderDefaults.IGNORE, null);
    }

    private void write(String sql, Object... args) {
        write(database, sql, args);
    }

    /** One write in Room's transaction, so the live queries over the table run again. */
    static void write(androidx.room.RoomDatabase database, String sql, Object... args) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        database.beginTransaction();
        try {
            db.execSQL(sql, args);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
