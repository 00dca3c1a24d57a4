package unnamed;

import java.util.List;

/** Off the worker's thread, stores the series the server returned for replayed saves. */
public final class UpdateSeriesRunnable implements Runnable {
    public final ItemStore store;
    public final List<SeriesData> series;

    public UpdateSeriesRunnable(ItemStore store, List<SeriesData> series) {
        this.store = store;
        this.series = series;
    }

    @Override
    public void run() {
        store.updateSeries(series);
    }
}
