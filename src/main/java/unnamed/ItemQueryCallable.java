/*
 * Runs a Room query on the ArtistSink's database and maps the first cursor row to an ItemEntity,
 * or returns null when no row comes back. The cursor is closed whether mapping succeeds or throws.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class ItemQueryCallable implements Callable {
    public final ArtistSink database;
    public final RoomQuery query;

    public ItemQueryCallable(ArtistSink database, RoomQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = vg.b(database.roomDatabase, query, false, null);
        try {
            // Indexes are looked up by column name, so the order of columns in the query doesn't
            // matter.
            int id = za.h(cursor, "id");
            int title = za.h(cursor, "title");
            int imageUrl = za.h(cursor, "imageUrl");
            int description = za.h(cursor, "description");
            int link = za.h(cursor, "link");
            ItemEntity itemEntity;
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                String id0 = cursor.getString(id);
                String title0 = cursor.getString(title);
                String imageUrl0 = cursor.getString(imageUrl);
                String description0 = cursor.getString(description);
                String link0 = cursor.getString(link);
                itemEntity = new ItemEntity(id0, title0, imageUrl0, description0, link0);
            } else {
                itemEntity = null;
            }
            return itemEntity;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query is released only when this callable is finalized, not at the end of call(), so it
     * stays held between calls.
     */
    @Override
    public void finalize() {
        this.query.release();
    }
}
