/*
 * Runs a prepared query against the owner's db and turns each result row into an Episode,
 * returning them in an ArrayList. The index values are obtained once, before any row is read. The
 * cursor is closed in a finally block whether mapping succeeds or throws. The query object is
 * released only when this callable is finalized, so call() can run it again until then.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Callable реализация для извлечения эпизодов.
 */
public class EpisodeListCallable3 implements Callable {
    public final DatabaseOwner database;
    public final RoomQuery query;

    public EpisodeListCallable3(DatabaseOwner databaseOwner, RoomQuery roomSQLiteQuery) {
        this.database = databaseOwner;
        this.query = roomSQLiteQuery;
    }

    @Override
    public Object call() throws Exception {
        Cursor query = vg.b(database.db, EpisodeListCallable3.this.query, false, null);

        try {
            int idIndex = za.h(query, "id");
            int titleIndex = za.h(query, "title");
            int imageUrlIndex = za.h(query, "imageUrl");
            int audioUrlIndex = za.h(query, "audioUrl");
            int episodeNumberIndex = za.h(query, "episodeNumber");
            int seasonNumberIndex = za.h(query, "seasonNumber");
            int durationIndex = za.h(query, "duration");
            int publicationDateIndex = za.h(query, "publicationDate");
            int podcastIdIndex = za.h(query, "podcastId");
            int commentsCountIndex = za.h(query, "commentsCount");
            int likesCountIndex = za.h(query, "likesCount");
            int listenedDateIndex = za.h(query, "listenedDateTime");
            int lastPlayPositionIndex = za.h(query, "lastPlayPosition");
            int isCommentedIndex = za.h(query, "isCommented");
            int isLikedIndex = za.h(query, "isLiked");
            int listenersCountIndex = za.h(query, "listenersCount");
            int linkIndex = za.h(query, "link");
            int sharesCountIndex = za.h(query, "sharesCount");
            int isExplicitIndex = za.h(query, "isExplicit");
            int isExclusiveIndex = za.h(query, "isExclusive");
            int isPremiumIndex = za.h(query, "isPremium");
            int isRichAudioIndex = za.h(query, "isRichAudio");
            int isInQueue = za.h(query, "isInQueue");
            int isSubscribed = za.h(query, "isSubscribed");
            int podcastTitleIndex = za.h(query, "podcastTitle");
            int podcastImageUrlIndex = za.h(query, "podcastImageUrl");
            // The list is sized from the row count so it does not regrow. An empty result skips
            // the loop and returns an empty list.
            ArrayList<Episode> list = new ArrayList<>(query.getCount());

            while (query.moveToNext()) {
                // Arguments follow Episode's constructor order, not the lookup order above:
                // isCommented and isLiked come before lastPlayPosition and listenedDateTime. Any
                // change to Episode's parameters needs a matching change here. Flags are stored as
                // integers, and any nonzero value reads as true, so 1 or -1 gives true and 0 gives
                // false.
                list.add(new Episode(
                        query.getString(idIndex),
                        query.getString(titleIndex),
                        query.getString(imageUrlIndex),
                        query.getString(audioUrlIndex),
                        query.getInt(episodeNumberIndex),
                        query.getInt(seasonNumberIndex),
                        query.getLong(durationIndex),
                        query.getLong(publicationDateIndex),
                        query.getString(podcastIdIndex),
                        query.getInt(commentsCountIndex),
                        query.getInt(likesCountIndex),
                        query.getInt(isCommentedIndex) != 0,
                        query.getInt(isLikedIndex) != 0,
                        query.getLong(lastPlayPositionIndex),
                        query.getLong(listenedDateIndex),
                        query.getInt(listenersCountIndex),
                        query.getString(linkIndex),
                        query.getInt(sharesCountIndex),
                        query.getInt(isExplicitIndex) != 0,
                        query.getInt(isExclusiveIndex) != 0,
                        query.getInt(isPremiumIndex) != 0,
                        query.getInt(isRichAudioIndex) != 0,
                        query.getInt(isInQueue) != 0,
                        query.getInt(isSubscribed) != 0,
                        query.getString(podcastTitleIndex),
                        query.getString(podcastImageUrlIndex)
                ));
            }
            return list;
        } finally {
            // Closing here also frees the cursor when a getter or the Episode constructor throws.
            // The exception still reaches the caller.
            query.close();
        }
    }

    @Override
    public void finalize() {
        // Releasing the query here ties its lifetime to this callable, so it stays usable across
        // repeated call() invocations until the callable is garbage collected.
        this.query.release();
    }
}
