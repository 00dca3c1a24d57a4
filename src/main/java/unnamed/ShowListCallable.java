/*
 * Runs a Room query and maps every result row into a SeriesEntity, returning the list. call opens
 * a cursor through DBUtil.query, resolves each column index by name once, then reads each row into
 * a new entity. The cursor is closed in every case, and the query object is released only when
 * this callable is finalized.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ShowListCallable implements Callable {

    public final RoomQuery query;

    public final PlayerContentDaoImpl database;

    public ShowListCallable(PlayerContentDaoImpl database, RoomQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = DBUtil.query(database.database, this.query, false, null);
        try {
            // Column indexes are resolved once, before the row loop, rather than for every row.
            int idIndex = DataUtils.indexOf(cursor, "id");
            int titleIndex = DataUtils.indexOf(cursor, "title");
            int imageUrlIndex = DataUtils.indexOf(cursor, "imageUrl");
            int descriptionIndex = DataUtils.indexOf(cursor, "description");
            int creationDateIndex = DataUtils.indexOf(cursor, "creationDate");
            int isExclusiveIndex = DataUtils.indexOf(cursor, "isExclusive");
            int isRichAudioIndex = DataUtils.indexOf(cursor, "isRichAudio");
            int seasonsCountIndex = DataUtils.indexOf(cursor, "seasonsCount");
            int episodesCountIndex = DataUtils.indexOf(cursor, "episodesCount");
            int subscriptionsCountIndex = DataUtils.indexOf(cursor, "subscriptionsCount");
            int linkIndex = DataUtils.indexOf(cursor, "link");
            int hasNewEpisodeIndex = DataUtils.indexOf(cursor, "hasNewEpisode");
            int isSubscribedIndex = DataUtils.indexOf(cursor, "isSubscribed");
            // Presized to the row count; zero rows give an empty list, never null.
            List<SeriesEntity> list = new ArrayList(cursor.getCount());

            // The outer loop runs only once, because the return after the inner loop exits on its
            // first pass.
            while (true) {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String title = cursor.getString(titleIndex);
                    String imageUrl = cursor.getString(imageUrlIndex);
                    String description = cursor.getString(descriptionIndex);
                    long creationDate = cursor.getLong(creationDateIndex);
                    // Boolean columns are stored as integers, and any nonzero value reads as true.
                    boolean isExclusive = cursor.getInt(isExclusiveIndex) != 0;
                    boolean isRichAudio = cursor.getInt(isRichAudioIndex) != 0;
                    int seasonsCount = cursor.getInt(seasonsCountIndex);
                    int episodesCount = cursor.getInt(episodesCountIndex);
                    int subscriptionsCount = cursor.getInt(subscriptionsCountIndex);
                    String link = cursor.getString(linkIndex);
                    boolean hasNewEpisode = cursor.getInt(hasNewEpisodeIndex) != 0;
                    boolean isSubscribed = cursor.getInt(isSubscribedIndex) != 0;
                    list.add(new SeriesEntity(id, title, imageUrl, description, creationDate, isExclusive, isRichAudio, seasonsCount, episodesCount, subscriptionsCount, link, hasNewEpisode, isSubscribed));
                }

                return list;
            }
        } finally {
            // Closed in finally so the cursor is freed even if reading a row throws.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Releasing only at finalization keeps the query usable for every call made during this
        // object's lifetime.
        this.query.release();
    }
}
