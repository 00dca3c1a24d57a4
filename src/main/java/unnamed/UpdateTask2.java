package unnamed;

import java.util.List;

/** Off the main thread, stores series the server returned (rows and the listener's data on them). */
public final class UpdateTask2 implements Runnable {
    public final SyncTarget target;
    public final List<SeriesData> series;

    public UpdateTask2(SyncTarget target, List<SeriesData> series) {
        this.target = target;
        this.series = series;
    }

    @Override
    public void run() {
        target.seriesDao.insertSeriesWithPersonalData(GenreConverter.getInstance().convert(series));
    }
}
