/*
 * Runs a stored query against the DAO's database and turns every returned row into an
 * EpisodeEntity, collected into a list. Column positions are fetched once before the loop, and
 * each row is then read through them. Stored integer flags become booleans, and the cursor is
 * closed whether mapping succeeds or throws. As a Callable it can run off the calling thread. Its
 * query object receives its O call only when the loader is finalized.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class EpisodeCursorLoader implements Callable {

    /**
     * Only its database field is read; it is passed with the query to obtain the cursor.
     */
    public final PlayerContentDaoImpl dao;

    public final og query;

    public EpisodeCursorLoader(PlayerContentDaoImpl playerContentDaoImpl, og roomQuery) {
        this.dao = playerContentDaoImpl;
        this.query = roomQuery;
    }

    @Override
    public Object call() throws Exception {
        // The cursor obtained here is owned by this method and closed in the finally block, even
        // when a column lookup or a row read throws.
        Cursor cursor = vg.b(this.dao.database, this.query, false, null);
        try {
            // Each position is fetched once here and reused for every row in the loop below.
            int columnIndexOrThrow = za.h(cursor, "id");
            int columnIndexOrThrow2 = za.h(cursor, "title");
            int columnIndexOrThrow3 = za.h(cursor, "imageUrl");
            int columnIndexOrThrow4 = za.h(cursor, "audioUrl");
            int columnIndexOrThrow5 = za.h(cursor, "episodeNumber");
            int columnIndexOrThrow6 = za.h(cursor, "seasonNumber");
            int columnIndexOrThrow7 = za.h(cursor, "duration");
            int columnIndexOrThrow8 = za.h(cursor, "publicationDate");
            int columnIndexOrThrow9 = za.h(cursor, "podcastId");
            int columnIndexOrThrow10 = za.h(cursor, "commentsCount");
            int columnIndexOrThrow11 = za.h(cursor, "likesCount");
            int columnIndexOrThrow12 = za.h(cursor, "listenedDateTime");
            int columnIndexOrThrow13 = za.h(cursor, "lastPlayPosition");
            int columnIndexOrThrow14 = za.h(cursor, "isCommented");
            int columnIndexOrThrow15 = za.h(cursor, "isLiked");
            int columnIndexOrThrow16 = za.h(cursor, "listenersCount");
            int columnIndexOrThrow17 = za.h(cursor, "link");
            int columnIndexOrThrow18 = za.h(cursor, "sharesCount");
            int columnIndexOrThrow19 = za.h(cursor, "isExplicit");
            int columnIndexOrThrow20 = za.h(cursor, "isExclusive");
            int columnIndexOrThrow21 = za.h(cursor, "isPremium");
            int columnIndexOrThrow22 = za.h(cursor, "isRichAudio");
            int columnIndexOrThrow23 = za.h(cursor, "isInQueue");
            int columnIndexOrThrow24 = za.h(cursor, "isSubscribed");
            int columnIndexOrThrow25 = za.h(cursor, "podcastTitle");
            int columnIndexOrThrow26 = za.h(cursor, "podcastImageUrl");
            // Presized to the row count so the list does not grow while filling. An empty result
            // yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // A cursor starts before the first row and moveToNext returns false past the last, so
            // every row is visited exactly once.
            while (cursor.moveToNext()) {
                String string = cursor.getString(columnIndexOrThrow);
                String string2 = cursor.getString(columnIndexOrThrow2);
                String string3 = cursor.getString(columnIndexOrThrow3);
                String string4 = cursor.getString(columnIndexOrThrow4);
                int i2 = cursor.getInt(columnIndexOrThrow5);
                int i3 = cursor.getInt(columnIndexOrThrow6);
                long j = cursor.getLong(columnIndexOrThrow7);
                long j2 = cursor.getLong(columnIndexOrThrow8);
                String string5 = cursor.getString(columnIndexOrThrow9);
                int i4 = cursor.getInt(columnIndexOrThrow10);
                int i5 = cursor.getInt(columnIndexOrThrow11);
                long j3 = cursor.getLong(columnIndexOrThrow12);
                long j4 = cursor.getLong(columnIndexOrThrow13);
                // Flags are stored as integers and any nonzero value counts as true, so 1 and 2
                // both give true and only 0 gives false.
                boolean z = cursor.getInt(columnIndexOrThrow14) != 0;
                boolean z2 = cursor.getInt(columnIndexOrThrow15) != 0;
                int i6 = cursor.getInt(columnIndexOrThrow16);
                String string6 = cursor.getString(columnIndexOrThrow17);
                int i7 = cursor.getInt(columnIndexOrThrow18);
                boolean z3 = cursor.getInt(columnIndexOrThrow19) != 0;
                boolean z4 = cursor.getInt(columnIndexOrThrow20) != 0;
                boolean z5 = cursor.getInt(columnIndexOrThrow21) != 0;
                boolean z6 = cursor.getInt(columnIndexOrThrow22) != 0;
                boolean z7 = cursor.getInt(columnIndexOrThrow23) != 0;
                boolean z8 = cursor.getInt(columnIndexOrThrow24) != 0;
                // the entity takes the last play position before the listened date
                arrayList.add(new EpisodeEntity(string, string2, string3, string4, i2, i3, j, j2, string5, i4, i5, z, z2, j4, j3, i6, string6, i7, z3, z4, z5, z6, z7, z8, cursor.getString(columnIndexOrThrow25), cursor.getString(columnIndexOrThrow26)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs only when the garbage collector finalizes the loader, so the query's O call is not tied
     * to call() finishing.
     */
    public void finalize() {
        this.query.O();
    }
}
