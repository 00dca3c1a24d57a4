/*
 * Loads at most one episode. Inside a database transaction it runs a prepared query, resolves all
 * 26 expected columns by name and builds an Episode from the first row, or returns null when the
 * result is empty. The cursor is closed before the transaction ends. call itself never releases
 * the query; that happens only when the callable is finalized.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class EpisodeQueryCallable4 implements Callable {
    public final RoomQuery query;
    public final DatabaseOwner owner;

    public EpisodeQueryCallable4(final DatabaseOwner catalogDao_Impl, final RoomQuery query) {
        this.owner = catalogDao_Impl;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // The transaction begins here and ends in the outer finally, so every exit path, including
        // a throwing query, ends it.
        this.owner.database.beginTransaction();
        try {
            final Cursor cursor = QueryRunner.query(this.owner.database, this.query, false, null);
            try {
                Episode episode;
                // Each index is looked up once by column name, so row reads use positions and the
                // query's column order doesn't matter.
                final int idIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "id");
                final int titleIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "title");
                final int imageUrlIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "imageUrl");
                final int audioUrlIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "audioUrl");
                final int episodeNumberIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "episodeNumber");
                final int seasonNumberIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "seasonNumber");
                final int durationIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "duration");
                final int publicationDateIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "publicationDate");
                final int podcastIdIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "podcastId");
                final int commentsCountIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "commentsCount");
                final int likesCountIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "likesCount");
                final int listenedDateTimeIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "listenedDateTime");
                final int lastPlayPositionIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "lastPlayPosition");
                final int isCommentedIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "isCommented");
                final int isLikedIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "isLiked");
                final int listenersCountIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "listenersCount");
                final int linkIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "link");
                final int sharesCountIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "sharesCount");
                final int isExplicitIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "isExplicit");
                final int isExclusiveIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "isExclusive");
                final int isPremiumIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "isPremium");
                final int isRichAudioIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "isRichAudio");
                final int isInQueueIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "isInQueue");
                final int isSubscribedIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "isSubscribed");
                final int podcastTitleIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "podcastTitle");
                final int podcastImageUrlIndex = DatabaseHelpers.getColumnIndexOrThrow(cursor, "podcastImageUrl");
                // Only the first row is read; any further rows are ignored, and an empty result
                // leaves episode null.
                if (cursor.moveToFirst()) {
                    final String id = cursor.getString(idIndex);
                    final String title = cursor.getString(titleIndex);
                    final String imageUrl = cursor.getString(imageUrlIndex);
                    final String audioUrl = cursor.getString(audioUrlIndex);
                    // Counts and numbers are read with getInt, durations and timestamps with
                    // getLong; these types must match the Episode constructor parameters.
                    final int episodeNumber = cursor.getInt(episodeNumberIndex);
                    final int seasonNumber = cursor.getInt(seasonNumberIndex);
                    final long duration = cursor.getLong(durationIndex);
                    final long publicationDate = cursor.getLong(publicationDateIndex);
                    final String podcastId = cursor.getString(podcastIdIndex);
                    final int commentsCount = cursor.getInt(commentsCountIndex);
                    final int likesCount = cursor.getInt(likesCountIndex);
                    final long listenedDateTime = cursor.getLong(listenedDateTimeIndex);
                    final long lastPlayPosition = cursor.getLong(lastPlayPositionIndex);
                    // Flags are stored as integers: any nonzero value reads as true, so 2 or -1
                    // count as true just like 1.
                    final boolean isCommented = cursor.getInt(isCommentedIndex) != 0;
                    boolean isLiked = false;
                    if (cursor.getInt(isLikedIndex) != 0) {
                        isLiked = true;
                    }
                    // Arguments are positional and must follow Episode's constructor order;
                    // lastPlayPosition is passed before listenedDateTime even though they were
                    // read in the opposite order, and the remaining fields are read inline.
                    episode = new Episode(id, title, imageUrl, audioUrl, episodeNumber, seasonNumber, duration, publicationDate, podcastId, commentsCount, likesCount, isCommented, isLiked, lastPlayPosition, listenedDateTime, cursor.getInt(listenersCountIndex), cursor.getString(linkIndex), cursor.getInt(sharesCountIndex), cursor.getInt(isExplicitIndex) != 0, cursor.getInt(isExclusiveIndex) != 0, cursor.getInt(isPremiumIndex) != 0, cursor.getInt(isRichAudioIndex) != 0, cursor.getInt(isInQueueIndex) != 0, cursor.getInt(isSubscribedIndex) != 0, cursor.getString(podcastTitleIndex), cursor.getString(podcastImageUrlIndex));
                } else {
                    episode = null;
                }
                // Marked successful only after the row is mapped, so an exception during mapping
                // ends the transaction without this mark.
                this.owner.database.setTransactionSuccessful();
                return episode;
            } finally {
                cursor.close();
            }
        } finally {
            this.owner.database.endTransaction();
        }
    }

    @Override
    public void finalize() {
        // The query is released when this object is garbage collected rather than after each call,
        // so the same bound query serves every call made before then.
        this.query.release();
    }
}
