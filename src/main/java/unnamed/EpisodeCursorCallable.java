/*
 * Runs a Room query against the owner's database and turns every cursor row into an Episode,
 * returning them all as one list. Column positions are resolved by name once, before the row loop.
 * Each integer flag column becomes a boolean that is true when nonzero. The cursor is closed in a
 * finally block whether mapping completes or throws, and the query is released only when this
 * callable is finalized.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class EpisodeCursorCallable implements Callable {
    public final DatabaseOwner owner;
    public final RoomQuery query;

    public EpisodeCursorCallable(DatabaseOwner databaseOwner, RoomQuery roomQuery) {
        owner = databaseOwner;
        query = roomQuery;
    }

    @Override
    public Object call() throws Exception {
        // These flags are declared once and reused across rows. Each one is reassigned on every
        // iteration before it is passed to the Episode constructor.
        boolean isCommented;
        boolean isLiked;
        boolean isExplicit;
        boolean isExclusive;
        boolean isPremium;
        boolean isRichAudio;
        boolean isInQueue;
        boolean isSubscribed;
        Cursor cursor = vg.b(owner.database, query, false, null);
        try {
            // Positions are looked up here once, so the per-row loop reads columns by index only.
            int idIndex = za.h(cursor, "id");
            int titleIndex = za.h(cursor, "title");
            int imageUrlIndex = za.h(cursor, "imageUrl");
            int audioUrlIndex = za.h(cursor, "audioUrl");
            int episodeNumberIndex = za.h(cursor, "episodeNumber");
            int seasonNumberIndex = za.h(cursor, "seasonNumber");
            int durationIndex = za.h(cursor, "duration");
            int publicationDateIndex = za.h(cursor, "publicationDate");
            int podcastIdIndex = za.h(cursor, "podcastId");
            int commentsCountIndex = za.h(cursor, "commentsCount");
            int likesCountIndex = za.h(cursor, "likesCount");
            int listenedDateTimeIndex = za.h(cursor, "listenedDateTime");
            int lastPlayPositionIndex = za.h(cursor, "lastPlayPosition");
            int isCommentedIndex = za.h(cursor, "isCommented");
            int isLikedIndex = za.h(cursor, "isLiked");
            int listenersCountIndex = za.h(cursor, "listenersCount");
            int linkIndex = za.h(cursor, "link");
            int sharesCountIndex = za.h(cursor, "sharesCount");
            int isExplicitIndex = za.h(cursor, "isExplicit");
            int isExclusiveIndex = za.h(cursor, "isExclusive");
            int isPremiumIndex = za.h(cursor, "isPremium");
            int isRichAudioIndex = za.h(cursor, "isRichAudio");
            int isInQueueIndex = za.h(cursor, "isInQueue");
            int isSubscribedIndex = za.h(cursor, "isSubscribed");
            int podcastTitleIndex = za.h(cursor, "podcastTitle");
            int podcastImageUrlIndex = za.h(cursor, "podcastImageUrl");
            // The list is pre-sized to the row count so it never grows while filling. A cursor
            // with no rows yields an empty list, not null.
            ArrayList episodes = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row, so the first call lands on row 0 and the
            // loop ends after the last row.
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
                // listenedDateTime is read before lastPlayPosition here, but the Episode
                // constructor takes lastPlayPosition first.
                long listenedDateTime = cursor.getLong(listenedDateTimeIndex);
                long lastPlayPosition = cursor.getLong(lastPlayPositionIndex);
                // SQLite has no boolean column type, so flags arrive as integers. Any nonzero
                // value counts as true and only 0 counts as false.
                if (cursor.getInt(isCommentedIndex) != 0) {
                    isCommented = true;
                } else {
                    isCommented = false;
                }
                if (cursor.getInt(isLikedIndex) != 0) {
                    isLiked = true;
                } else {
                    isLiked = false;
                }
                int listenersCount = cursor.getInt(listenersCountIndex);
                String link = cursor.getString(linkIndex);
                int sharesCount = cursor.getInt(sharesCountIndex);
                if (cursor.getInt(isExplicitIndex) != 0) {
                    isExplicit = true;
                } else {
                    isExplicit = false;
                }
                if (cursor.getInt(isExclusiveIndex) != 0) {
                    isExclusive = true;
                } else {
                    isExclusive = false;
                }
                if (cursor.getInt(isPremiumIndex) != 0) {
                    isPremium = true;
                } else {
                    isPremium = false;
                }
                if (cursor.getInt(isRichAudioIndex) != 0) {
                    isRichAudio = true;
                } else {
                    isRichAudio = false;
                }
                if (cursor.getInt(isInQueueIndex) != 0) {
                    isInQueue = true;
                } else {
                    isInQueue = false;
                }
                if (cursor.getInt(isSubscribedIndex) != 0) {
                    isSubscribed = true;
                } else {
                    isSubscribed = false;
                }
                String podcastTitle = cursor.getString(podcastTitleIndex);
                String podcastImageUrl = cursor.getString(podcastImageUrlIndex);
                // Arguments are positional and several neighbours share a type, such as the two
                // longs after isLiked and the strings around link. A reorder here would compile
                // and silently swap values, so keep it aligned with the Episode constructor.
                episodes.add(new Episode(id, title, imageUrl, audioUrl, episodeNumber, seasonNumber, duration, publicationDate, podcastId, commentsCount, likesCount, isCommented, isLiked, lastPlayPosition, listenedDateTime, listenersCount, link, sharesCount, isExplicit, isExclusive, isPremium, isRichAudio, isInQueue, isSubscribed, podcastTitle, podcastImageUrl));
            }
            // The result is a raw ArrayList of Episode, so callers must cast it because this
            // Callable declares no type.
            return episodes;
        } finally {
            // Closing in finally frees the cursor even when a column read throws partway through a
            // row.
            cursor.close();
        }
    }

    /**
     * Releasing the query ties its lifetime to garbage collection of this callable rather than to
     * call, so the query stays usable across repeated calls.
     */
    @Override
    public void finalize() {
        query.release();
    }
}
