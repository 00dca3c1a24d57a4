/*
 * Runs a Room query on the SeriesDao's database and builds a SeriesSummary from the first row's
 * seriesId, title, maintainerImageUrl and maintainerText. It returns null for an empty result and
 * closes the cursor in every case.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class SeriesQueryCallable implements Callable {
    public final SeriesDao database;
    public final RoomQuery query;

    public SeriesQueryCallable(SeriesDao database, RoomQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = vg.b(database.roomDatabase, query, false, null);
        try {
            // Indexes are looked up by column name, so the query's column order doesn't matter.
            int seriesId = za.h(cursor, "seriesId");
            int title = za.h(cursor, "title");
            int maintainerImageUrl = za.h(cursor, "maintainerImageUrl");
            int maintainerText = za.h(cursor, "maintainerText");
            SeriesSummary seriesSummary;
            // Only the first row is used; additional rows are ignored.
            if (cursor.moveToFirst()) {
                String seriesId0 = cursor.getString(seriesId);
                String title0 = cursor.getString(title);
                String maintainerImageUrl0 = cursor.getString(maintainerImageUrl);
                String maintainerText0 = cursor.getString(maintainerText);
                seriesSummary = new SeriesSummary(seriesId0, title0, maintainerImageUrl0, maintainerText0);
            } else {
                seriesSummary = null;
            }
            return seriesSummary;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query object is released only on finalization, so it stays usable after call() returns.
     */
    @Override
    public void finalize() {
        this.query.release();
    }
}
