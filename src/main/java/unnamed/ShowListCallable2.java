/*
 * Loads SeriesEntity rows. call opens a cursor from vg.b with the dao's database and the og query,
 * takes all thirteen column positions once from za.h, and builds one entity per row. The cursor is
 * closed in finally, so it is released even if a read throws. finalize calls O on the query.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ShowListCallable2 implements Callable<List<SeriesEntity>> {
    public final og query;

    public final SeriesDao dao;

    public ShowListCallable2(SeriesDao dao, og query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public void finalize() {
        this.query.O();
    }

    @Override
    public List<SeriesEntity> call() throws Exception {
        Cursor cursor = vg.b(dao.database, this.query, false, null);
        try {
            // These positions are reused for every row. The variable names don't match their
            // columns, so go by the string argument on each line.
            int cursorIndexOfLong = za.h(cursor, "id");
            int cursorIndexOfisSubscription = za.h(cursor, "title");
            int cursorIndexOfisSubscription2 = za.h(cursor, "imageUrl");
            int cursorIndexOfisSubscription3 = za.h(cursor, "description");
            int cursorIndexOfisSubscription4 = za.h(cursor, "creationDate");
            int cursorIndexOfisSubscription5 = za.h(cursor, "isExclusive");
            int cursorIndexOfisSubscription6 = za.h(cursor, "isRichAudio");
            int cursorIndexOfisSubscription7 = za.h(cursor, "seasonsCount");
            int cursorIndexOfisSubscription8 = za.h(cursor, "episodesCount");
            int cursorIndexOfisSubscription9 = za.h(cursor, "subscriptionsCount");
            int cursorIndexOflink = za.h(cursor, "link");
            int cursorIndexOfisSubscription10 = za.h(cursor, "hasNewEpisode");
            int cursorIndexOfisActive = za.h(cursor, "isSubscribed");
            // Capacity is set to the row count, so filling the list needs no regrowth.
            final List<SeriesEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The arguments must follow the SeriesEntity constructor order: four strings, then
                // creationDate as a long. The flag columns stored as ints become true for any
                // nonzero value, and the three counts stay ints.
                list.add(new SeriesEntity(
                        cursor.getString(cursorIndexOfLong),
                        cursor.getString(cursorIndexOfisSubscription),
                        cursor.getString(cursorIndexOfisSubscription2), cursor.getString(cursorIndexOfisSubscription3), cursor.getLong(cursorIndexOfisSubscription4), cursor.getInt(cursorIndexOfisSubscription5) != 0,
                        cursor.getInt(cursorIndexOfisSubscription6) != 0,
                        cursor.getInt(cursorIndexOfisSubscription7),
                        cursor.getInt(cursorIndexOfisSubscription8),
                        cursor.getInt(cursorIndexOfisSubscription9),
                        cursor.getString(cursorIndexOflink),
                        cursor.getInt(cursorIndexOfisSubscription10) != 0,
                        cursor.getInt(cursorIndexOfisActive) != 0));
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
