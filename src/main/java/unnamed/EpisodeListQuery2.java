/*
 * Runs a prepared query against the owner's database and maps each cursor row to an Episode,
 * returning the list. Twenty-six column positions are resolved by name once before iterating. Each
 * integer flag column becomes a boolean, where any nonzero value is true. The cursor is closed in
 * a finally block whether mapping succeeds or throws. The query is released only from finalize, so
 * the same callable can execute it again until it is garbage-collected.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class EpisodeListQuery2 implements Callable {
    public final DatabaseOwner database;
    public final RoomQuery query;

    public EpisodeListQuery2(DatabaseOwner database, RoomQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // These seven flags are assigned on every row before use, so no value leaks from a
        // previous row.
        boolean isCommented;
        boolean isLiked;
        boolean isExplicit;
        boolean isExclusive;
        boolean isPremium;
        boolean isRichAudio;
        boolean isInQueue;
        // The returned cursor belongs to this method; every path out of the try, normal or
        // exceptional, closes it below.
        Cursor cursor = DBUtil.query(database.roomDatabase, this.query, false, null);
        try {
            // Indices are resolved once here instead of per row, so the loop over N rows does only
            // positional reads.
            int idColumn = CursorUtil.columnIndex(cursor, "id");
            int titleColumn = CursorUtil.columnIndex(cursor, "title");
            int imageUrlColumn = CursorUtil.columnIndex(cursor, "imageUrl");
            int audioUrlColumn = CursorUtil.columnIndex(cursor, "audioUrl");
            int episodeNumberColumn = CursorUtil.columnIndex(cursor, "episodeNumber");
            int seasonNumberColumn = CursorUtil.columnIndex(cursor, "seasonNumber");
            int durationColumn = CursorUtil.columnIndex(cursor, "duration");
            int publicationDateColumn = CursorUtil.columnIndex(cursor, "publicationDate");
            int podcastIdColumn = CursorUtil.columnIndex(cursor, "podcastId");
            int commentsCountColumn = CursorUtil.columnIndex(cursor, "commentsCount");
            int likesCountColumn = CursorUtil.columnIndex(cursor, "likesCount");
            int listenedDateTimeColumn = CursorUtil.columnIndex(cursor, "listenedDateTime");
            int lastPlayPositionColumn = CursorUtil.columnIndex(cursor, "lastPlayPosition");
            int isCommentedColumn = CursorUtil.columnIndex(cursor, "isCommented");
            int isLikedColumn = CursorUtil.columnIndex(cursor, "isLiked");
            int listenersCountColumn = CursorUtil.columnIndex(cursor, "listenersCount");
            int linkColumn = CursorUtil.columnIndex(cursor, "link");
            int sharesCountColumn = CursorUtil.columnIndex(cursor, "sharesCount");
            int isExplicitColumn = CursorUtil.columnIndex(cursor, "isExplicit");
            int isExclusiveColumn = CursorUtil.columnIndex(cursor, "isExclusive");
            int isPremiumColumn = CursorUtil.columnIndex(cursor, "isPremium");
            int isRichAudioColumn = CursorUtil.columnIndex(cursor, "isRichAudio");
            int isInQueueColumn = CursorUtil.columnIndex(cursor, "isInQueue");
            int isSubscribedColumn = CursorUtil.columnIndex(cursor, "isSubscribed");
            int podcastTitleColumn = CursorUtil.columnIndex(cursor, "podcastTitle");
            int podcastImageUrlColumn = CursorUtil.columnIndex(cursor, "podcastImageUrl");
            // Capacity comes from the row count, so the list never has to grow; zero rows give an
            // empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // String columns come back as null when the stored value is SQL NULL and are
                // passed to Episode unchanged.
                String id = cursor.getString(idColumn);
                String title = cursor.getString(titleColumn);
                String imageUrl = cursor.getString(imageUrlColumn);
                String audioUrl = cursor.getString(audioUrlColumn);
                int episodeNumber = cursor.getInt(episodeNumberColumn);
                int seasonNumber = cursor.getInt(seasonNumberColumn);
                long duration = cursor.getLong(durationColumn);
                long publicationDate = cursor.getLong(publicationDateColumn);
                String podcastId = cursor.getString(podcastIdColumn);
                int commentsCount = cursor.getInt(commentsCountColumn);
                int likesCount = cursor.getInt(likesCountColumn);
                long listenedDateTime = cursor.getLong(listenedDateTimeColumn);
                long lastPlayPosition = cursor.getLong(lastPlayPositionColumn);
                // Flag columns are stored as integers; for example 0 gives false while 1 or -1
                // give true.
                if (cursor.getInt(isCommentedColumn) != 0) {
                    isCommented = true;
                } else {
                    isCommented = false;
                }
                if (cursor.getInt(isLikedColumn) != 0) {
                    isLiked = true;
                } else {
                    isLiked = false;
                }
                int listenersCount = cursor.getInt(listenersCountColumn);
                String link = cursor.getString(linkColumn);
                int sharesCount = cursor.getInt(sharesCountColumn);
                if (cursor.getInt(isExplicitColumn) != 0) {
                    isExplicit = true;
                } else {
                    isExplicit = false;
                }
                if (cursor.getInt(isExclusiveColumn) != 0) {
                    isExclusive = true;
                } else {
                    isExclusive = false;
                }
                if (cursor.getInt(isPremiumColumn) != 0) {
                    isPremium = true;
                } else {
                    isPremium = false;
                }
                if (cursor.getInt(isRichAudioColumn) != 0) {
                    isRichAudio = true;
                } else {
                    isRichAudio = false;
                }
                if (cursor.getInt(isInQueueColumn) != 0) {
                    isInQueue = true;
                } else {
                    isInQueue = false;
                }
                // Same nonzero-is-true rule, written as a single expression instead of an if/else.
                boolean isSubscribed = cursor.getInt(isSubscribedColumn) != 0;
                // Episode takes lastPlayPosition before listenedDateTime, the reverse of their
                // read order above, and the two podcast strings are read inline as the last
                // arguments; when adding a column, match the constructor's parameter positions,
                // not this read order.
                arrayList.add(new Episode(id, title, imageUrl, audioUrl, episodeNumber, seasonNumber, duration, publicationDate, podcastId, commentsCount, likesCount, isCommented, isLiked, lastPlayPosition, listenedDateTime, listenersCount, link, sharesCount, isExplicit, isExclusive, isPremium, isRichAudio, isInQueue, isSubscribed, cursor.getString(podcastTitleColumn), cursor.getString(podcastImageUrlColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Runs only on finalization, never at the end of call, so when the query is released
        // depends on garbage collection.
        this.query.release();
    }
}
