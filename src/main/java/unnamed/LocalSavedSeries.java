package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The listener's series saves kept on the device: a save or unsave is recorded in
 * pending_series_save (series_view shows it at once) until the server has it; SeriesSavesWorker
 * replays the rows still there.
 */
public class LocalSavedSeries {
    public final PendingActionDaoImpl dao;

    public LocalSavedSeries(PendingActionDaoImpl dao) {
        this.dao = dao;
    }

    /** Records the save (true) or unsave (false), replacing an earlier one of the same series. */
    public void record(String seriesId, boolean save) {
        dao.database.runInTransaction(() -> {
            clear(seriesId);
            dao.insert(new PendingSeriesSave(seriesId, System.currentTimeMillis(), save));
        });
    }

    /** The server has the series' state: its pending row goes. */
    public void clear(String seriesId) {
        dao.database.runInTransaction(() -> {
            SupportSQLiteDatabase db = dao.database.getOpenHelper().getWritableDatabase();
            db.execSQL("DELETE FROM pending_series_save WHERE seriesId = ?", new Object[]{seriesId});
        });
    }
}
