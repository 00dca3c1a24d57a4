package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Writes episodes into the episode and episode_personal_data tables (the episode_view the lists
 * read joins them with their podcast); the listener's own data (likes) comes with them, a stored
 * position and listening time stay.
 */
public class EpisodeDataStore implements ChangeSink {
    public final androidx.room.RoomDatabase database;
    public final EpisodeDao episodeDao;
    public final LikedEpisodeDao likedEpisodeDao;

    public EpisodeDataStore(androidx.room.RoomDatabase database, EpisodeDao episodeDao, LikedEpisodeDao likedEpisodeDao) {
        this.database = database;
        this.episodeDao = episodeDao;
        this.likedEpisodeDao = likedEpisodeDao;
    }

    /** Stores the episodes, all or none; null entries are skipped. Call it off the main thread. */
    public void saveEpisodes(List<EpisodeData> episodes) {
        if (episodes == null || episodes.isEmpty()) {
            return;
        }
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        database.beginTransaction();
        try {
            for (EpisodeData e : episodes) {
                if (e == null) {
                    continue;
                }
                db.execSQL("INSERT OR REPLACE INTO episode (id, title, imageUrl, audioUrl, episodeNumber, seasonNumber,"
                                + " duration, publicationDate, podcastId, commentsCount, likesCount, listenersCount, link,"
                                + " sharesCount, isExplicit, isExclusive, isPremium, isRichAudio)"
                                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{e.id, e.title, e.imageUrl, e.audioUrl, e.episodeNumber, e.seasonNumber, e.duration,
                                e.publicationDate, e.podcastId, e.commentsCount, e.likesCount, e.listenersCount, e.link,
                                e.sharesCount, e.isExplicit ? 1 : 0, e.isExclusive ? 1 : 0, e.isPremium ? 1 : 0,
                                e.isRichAudio ? 1 : 0});
                // The server does not know where the listener stopped or when they listened: a stored
                // position and listening time stay; an episode without one counts as not listened.
                db.execSQL("INSERT OR REPLACE INTO episode_personal_data (episodeId, playbackSpeed, listenedDateTime,"
                                + " lastPlayPosition, isLiked, isCommented) VALUES (?, ?, COALESCE((SELECT listenedDateTime"
                                + " FROM episode_personal_data WHERE episodeId = ? AND listenedDateTime > 0), ?),"
                                + " COALESCE((SELECT lastPlayPosition FROM episode_personal_data WHERE episodeId = ?), ?), ?, ?)",
                        new Object[]{e.id, e.playbackSpeed, e.id,
                                e.listenedDateTime > 0 ? e.listenedDateTime : EpisodeResponseMapper.NOT_LISTENED, e.id,
                                e.lastPlayPosition, e.isLiked ? 1 : 0, e.isCommented ? 1 : 0});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
