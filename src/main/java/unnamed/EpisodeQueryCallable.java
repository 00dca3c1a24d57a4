/*
 * Callable that runs the stored query against database.a, turns every cursor row into a bh0 and
 * returns them as a list in cursor order. Column positions are resolved by name once, then each
 * row is read field by field, integer flags become booleans, and the 28 values go to the bh0
 * constructor. The cursor is closed on every exit from call(), while the statement is only handed
 * to its O() method when the callable is finalized, so one instance can run call() repeatedly with
 * the same statement.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class EpisodeQueryCallable implements Callable {
    public final DiscoverDao2 database;
    public final RoomSQLiteQuery statement;

    public EpisodeQueryCallable(DiscoverDao2 database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Runs only when the garbage collector finalizes this object, which may be long after
        // call() or never, so nothing here ties O() to the end of a query.
        statement.O();
    }

    @Override
    public Object call() throws Exception {
        final DiscoverDao2 database = this.database;
        final RoomSQLiteQuery statement = this.statement;
        // The boolean and null arguments are passed unchanged to DBUtil.b; the returned cursor
        // belongs to this method and is closed in the finally block below, even if a column read
        // or the constructor throws.
        final Cursor cursor = DBUtil.b(database.a, statement, false, null);
        try {
            // Every column index is looked up once here instead of once per row; adding a field
            // means adding a lookup, a read in the loop and a constructor argument in the matching
            // position.
            final int colType = za.h(cursor, "type");
            final int colPosition = za.h(cursor, "position");
            final int colId = za.h(cursor, "id");
            final int colTitle = za.h(cursor, "title");
            final int colImageUrl = za.h(cursor, "imageUrl");
            final int colAudioUrl = za.h(cursor, "audioUrl");
            final int colEpisodeNumber = za.h(cursor, "episodeNumber");
            final int colSeasonNumber = za.h(cursor, "seasonNumber");
            final int colDuration = za.h(cursor, "duration");
            final int colPublicationDate = za.h(cursor, "publicationDate");
            final int colPodcastId = za.h(cursor, "podcastId");
            final int colCommentsCount = za.h(cursor, "commentsCount");
            final int colLikesCount = za.h(cursor, "likesCount");
            final int colListenedDateTime = za.h(cursor, "listenedDateTime");
            final int colLastPlayPosition = za.h(cursor, "lastPlayPosition");
            final int colIsCommented = za.h(cursor, "isCommented");
            final int colIsLiked = za.h(cursor, "isLiked");
            final int colListenersCount = za.h(cursor, "listenersCount");
            final int colLink = za.h(cursor, "link");
            final int colSharesCount = za.h(cursor, "sharesCount");
            final int colIsExplicit = za.h(cursor, "isExplicit");
            final int colIsExclusive = za.h(cursor, "isExclusive");
            final int colIsPremium = za.h(cursor, "isPremium");
            final int colIsRichAudio = za.h(cursor, "isRichAudio");
            final int colIsInQueue = za.h(cursor, "isInQueue");
            final int colIsSubscribed = za.h(cursor, "isSubscribed");
            final int colPodcastTitle = za.h(cursor, "podcastTitle");
            final int colPodcastImageUrl = za.h(cursor, "podcastImageUrl");
            // Sized to the row count up front; a query with no rows skips the loop and returns an
            // empty list rather than null.
            final ArrayList<bh0> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final int type = cursor.getInt(colType);
                final int position = cursor.getInt(colPosition);
                final String id = cursor.getString(colId);
                final String title = cursor.getString(colTitle);
                final String imageUrl = cursor.getString(colImageUrl);
                final String audioUrl = cursor.getString(colAudioUrl);
                final int episodeNumber = cursor.getInt(colEpisodeNumber);
                final int seasonNumber = cursor.getInt(colSeasonNumber);
                final long duration = cursor.getLong(colDuration);
                final long publicationDate = cursor.getLong(colPublicationDate);
                final String podcastId = cursor.getString(colPodcastId);
                final int commentsCount = cursor.getInt(colCommentsCount);
                final int likesCount = cursor.getInt(colLikesCount);
                final long listenedDateTime = cursor.getLong(colListenedDateTime);
                final long lastPlayPosition = cursor.getLong(colLastPlayPosition);
                final int commentedFlag = cursor.getInt(colIsCommented);
                // Flags are stored as integers and any nonzero value counts as true, so 1 and 2
                // both give true and only 0 gives false.
                boolean isCommented = commentedFlag != 0;
                final int likedFlag = cursor.getInt(colIsLiked);
                boolean isLiked = likedFlag != 0;
                final int listenersCount = cursor.getInt(colListenersCount);
                final String link = cursor.getString(colLink);
                final int sharesCount = cursor.getInt(colSharesCount);
                final int explicitFlag = cursor.getInt(colIsExplicit);
                boolean isExplicit = explicitFlag != 0;
                final int exclusiveFlag = cursor.getInt(colIsExclusive);
                boolean isExclusive = exclusiveFlag != 0;
                final int premiumFlag = cursor.getInt(colIsPremium);
                boolean isPremium = premiumFlag != 0;
                final int richAudioFlag = cursor.getInt(colIsRichAudio);
                boolean isRichAudio = richAudioFlag != 0;
                final int inQueueFlag = cursor.getInt(colIsInQueue);
                boolean isInQueue = inQueueFlag != 0;
                final int subscribedFlag = cursor.getInt(colIsSubscribed);
                boolean isSubscribed = subscribedFlag != 0;
                final String podcastTitle = cursor.getString(colPodcastTitle);
                final String podcastImageUrl = cursor.getString(colPodcastImageUrl);
                // Argument order differs from read order: lastPlayPosition is passed before
                // listenedDateTime, and both are longs, so swapping them would compile silently
                // and hand each value to the other parameter.
                bh0 item = new bh0(
                        type,
                        position,
                        id,
                        title,
                        imageUrl,
                        audioUrl,
                        episodeNumber,
                        seasonNumber,
                        duration,
                        publicationDate,
                        podcastId,
                        commentsCount,
                        likesCount,
                        isCommented,
                        isLiked,
                        lastPlayPosition,
                        listenedDateTime,
                        listenersCount,
                        link,
                        sharesCount,
                        isExplicit,
                        isExclusive,
                        isPremium,
                        isRichAudio,
                        isInQueue,
                        isSubscribed,
                        podcastTitle,
                        podcastImageUrl);
                result.add(item);
            }
            // Returned through the raw Callable signature, so callers receive it as Object and
            // must cast it to a list of bh0.
            return result;
        } finally {
            cursor.close();
        }
    }
}
