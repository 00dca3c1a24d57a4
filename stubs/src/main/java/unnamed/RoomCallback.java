package unnamed;

import android.content.Context;

/**
 * The callback RoomDatabase.getInstance adds to the database builder (a RoomDatabase.Callback);
 * the sources give it no work on create or open, so it keeps the context only.
 */
public class RoomCallback extends mg.b {
    public final Context context;

    public RoomCallback(Context context) {
        this.context = context;
    }
}
