/*
 * Writes episodes and the listener's per-episode data through three statements built once in the
 * constructor: a replacing episode insert, an ignore-if-present personal-data insert, and an
 * update of the like and comment flags. save chains them inside one transaction, and emit forwards
 * to save, so both entry points behave alike. The static bindString helper is shared with
 * DaoBulkOps for binding strings that may be null.
 */
package unnamed;

import java.util.List;

/**
 * The episode DAO: writes the episode table with the listener's data on each episode
 * (episode_personal_data); the episode queries (EpisodeListQuery and the others) read episode_view
 * through it.
 */
public class DatabaseOwner extends ContentStoreImpl implements SessionDao, EpisodeSink {
    /**
     * The same database handed to the superclass, kept under its own field.
     */
    public final mg roomDatabase;
    public final InsertionAdapter<EpisodeRoomEntity> episodeInsertAdapter;
    public final InsertionAdapter<EpisodePersonalData> personalDataInsertIfAbsentAdapter;
    public final SharedSQLiteStatement updateLikedCommentedStatement;

    public DatabaseOwner(mg database) {
        super(database);
        this.roomDatabase = database;
        this.episodeInsertAdapter = new InsertionAdapter<EpisodeRoomEntity>(database) {
            @Override
            public String createQuery() {
                // With REPLACE, a row that clashes on a key is removed and written again whole
                // with the new values.
                return "INSERT OR REPLACE INTO `episode` (`id`,`title`,`imageUrl`,`audioUrl`,`episodeNumber`,`seasonNumber`,`duration`,`publicationDate`,`podcastId`,`commentsCount`,`likesCount`,`listenersCount`,`link`,`sharesCount`,`isExplicit`,`isExclusive`,`isPremium`,`isRichAudio`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(DatabaseStatement statement, EpisodeRoomEntity value) {
                // Strings go through bindString so that null fields become SQL NULL; the
                // placeholder numbers follow the column order of the query above.
                bindString(statement, 1, value.id);
                bindString(statement, 2, value.title);
                bindString(statement, 3, value.imageUrl);
                bindString(statement, 4, value.audioUrl);
                statement.delegate.bindLong(5, value.episodeNumber);
                statement.delegate.bindLong(6, value.seasonNumber);
                statement.delegate.bindLong(7, value.duration);
                statement.delegate.bindLong(8, value.publicationDate);
                bindString(statement, 9, value.podcastId);
                statement.delegate.bindLong(10, value.commentsCount);
                statement.delegate.bindLong(11, value.likesCount);
                statement.delegate.bindLong(12, value.listenersCount);
                bindString(statement, 13, value.link);
                statement.delegate.bindLong(14, value.sharesCount);
                // Booleans are stored as 1 or 0, since SQLite has no boolean type.
                statement.delegate.bindLong(15, value.isExplicit ? 1 : 0);
                statement.delegate.bindLong(16, value.isExclusive ? 1 : 0);
                statement.delegate.bindLong(17, value.isPremium ? 1 : 0);
                statement.delegate.bindLong(18, value.isRichAudio ? 1 : 0);
            }
        };
        // A stored row keeps the listener's progress and speed; only a new episode gets the row.
        this.personalDataInsertIfAbsentAdapter = new InsertionAdapter<EpisodePersonalData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `episode_personal_data` (`episodeId`,`playbackSpeed`,`listenedDateTime`,`lastPlayPosition`,`isLiked`,`isCommented`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(DatabaseStatement statement, EpisodePersonalData value) {
                bindString(statement, 1, value.episodeId);
                // Speed is the only real-valued column, so it is bound as a double.
                statement.delegate.bindDouble(2, value.playbackSpeed);
                statement.delegate.bindLong(3, value.listenedDateTime);
                statement.delegate.bindLong(4, value.lastPlayPosition);
                statement.delegate.bindLong(5, value.isLiked ? 1 : 0);
                statement.delegate.bindLong(6, value.isCommented ? 1 : 0);
            }
        };
        this.updateLikedCommentedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameters are bound as isLiked, then isCommented, then the episode id, to match
                // this order.
                return "UPDATE episode_personal_data SET isLiked = ?, isCommented = ? WHERE episodeId = ?";
            }
        };
    }

    static void bindString(DatabaseStatement statement, int index, String value) {
        // Android's bindString rejects null, so a null value is bound as NULL explicitly.
        if (value == null) {
            statement.delegate.bindNull(index);
        } else {
            statement.delegate.bindString(index, value);
        }
    }

    /** The same as save. */
    @Override
    public void emit(ListResult<EpisodeRoomEntity, EpisodePersonalData> episodes) {
        save(episodes);
    }

    /**
     * Stores the episodes (first) and the listener's data on them (second) in one transaction: a
     * stored episode is replaced; its personal row keeps progress and speed and takes the like and
     * comment flags from the new data.
     */
    public void save(ListResult<EpisodeRoomEntity, EpisodePersonalData> episodes) {
        // Room's check that this blocking transaction isn't opened from inside a suspending one.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All the episodes go in as one batch before any personal rows are written.
            episodeInsertAdapter.insert(episodes.first);
            for (EpisodePersonalData data : episodes.second) {
                // Example: a stored row with isLiked 0 and a position of 120000 meets new data
                // with isLiked 1; the insert is ignored, then the update sets isLiked to 1 and the
                // position stays 120000.
                personalDataInsertIfAbsentAdapter.insert(data);
                // One compiled statement is reused for each item and handed back in finally, even
                // if the update throws.
                mh statement = updateLikedCommentedStatement.acquire();
                try {
                    statement.c.bindLong(1, data.isLiked ? 1 : 0);
                    statement.c.bindLong(2, data.isCommented ? 1 : 0);
                    bindString(statement, 3, data.episodeId);
                    statement.executeUpdateDelete();
                } finally {
                    updateLikedCommentedStatement.release(statement);
                }
            }
            // Without this mark endTransaction rolls back, so an exception anywhere above undoes
            // every write.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
