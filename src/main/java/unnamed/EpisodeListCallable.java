/*
 * Loads episode rows from a prepared Room query and turns them into Episode objects. The work is
 * done only when call runs, so the query can be run later on a background executor. Rows are read
 * inside a database transaction, and the cursor is closed before that transaction ends. The query
 * statement is held for the object's lifetime and is released only when the object is finalized,
 * not after each call.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class EpisodeListCallable implements Callable {
    /**
     * Gives access to the database that the transaction and the query run against.
     */
    public final PlayerContentDaoImpl dao;
    /**
     * Prepared query whose result rows must include every column looked up in call.
     */
    public final RoomSQLiteQuery statement;

    public EpisodeListCallable(PlayerContentDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Releases the statement only when this object is garbage collected, so call can be run more
     * than once on the same statement.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }

    // Reads all episode rows inside a transaction.
    @Override
    public Object call() throws Exception {
        // The transaction gives a consistent snapshot across all rows. If any step below throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        dao.database.beginTransaction();
        try {
            // Room's DBUtil.query with false does not copy the cursor into memory, and the null
            // means no cancellation signal is attached.
            Cursor cursor = DBUtil.query(dao.database, this.statement, false, null);
            try {
                // Every column is resolved before any row is read, so a missing column throws
                // IllegalArgumentException and no partial list is returned.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                int audioUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audioUrl");
                int episodeNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNumber");
                int seasonNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonNumber");
                int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                int publicationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicationDate");
                int podcastIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "podcastId");
                int commentsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentsCount");
                int likesCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likesCount");
                int listenedDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listenedDateTime");
                int lastPlayPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPlayPosition");
                int isCommentedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCommented");
                int isLikedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLiked");
                int listenersCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listenersCount");
                int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                int sharesCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sharesCount");
                int isExplicitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExplicit");
                int isExclusiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExclusive");
                int isPremiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPremium");
                int isRichAudioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRichAudio");
                int isInQueueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isInQueue");
                int isSubscribedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubscribed");
                int podcastTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "podcastTitle");
                int podcastImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "podcastImageUrl");
                // Sized to the row count so the list does not grow while rows are added.
                ArrayList<Episode> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String title = cursor.getString(titleIndex);
                    String imageUrl = cursor.getString(imageUrlIndex);
                    String audioUrl = cursor.getString(audioUrlIndex);
                    int episodeNumber = cursor.getInt(episodeNumberIndex);
                    int seasonNumber = cursor.getInt(seasonNumberIndex);
                    long duration = cursor.getLong(durationIndex);
                    long publicationDate = cursor.getLong(publicationDateIndex);
                    String podcastId = cursor.getString(podcastIdIndex);
                    int commentsCount = cursor.getInt(commentsCountIndex);
                    int likesCount = cursor.getInt(likesCountIndex);
                    long listenedDateTime = cursor.getLong(listenedDateTimeIndex);
                    long lastPlayPosition = cursor.getLong(lastPlayPositionIndex);
                    // Boolean columns are stored as integers, and any nonzero value maps to true.
                    // The constructor takes lastPlayPosition before listenedDateTime, which is the
                    // opposite of the order in which they are read above.
                    list.add(new Episode(id, title, imageUrl, audioUrl, episodeNumber, seasonNumber, duration, publicationDate, podcastId, commentsCount, likesCount, cursor.getInt(isCommentedIndex) != 0, cursor.getInt(isLikedIndex) != 0, lastPlayPosition, listenedDateTime, cursor.getInt(listenersCountIndex), cursor.getString(linkIndex), cursor.getInt(sharesCountIndex), cursor.getInt(isExplicitIndex) != 0, cursor.getInt(isExclusiveIndex) != 0, cursor.getInt(isPremiumIndex) != 0, cursor.getInt(isRichAudioIndex) != 0, cursor.getInt(isInQueueIndex) != 0, cursor.getInt(isSubscribedIndex) != 0, cursor.getString(podcastTitleIndex), cursor.getString(podcastImageUrlIndex)));
                }
                // Marked successful only after the last row is mapped, so the commit happens only
                // for a fully built list.
                dao.database.setTransactionSuccessful();
                return list;
            } finally {
                // The cursor closes first, whether the loop finished or threw, and only then does
                // the outer finally end the transaction.
                cursor.close();
            }
        } finally {
            dao.database.endTransaction();
        }
    }
}
