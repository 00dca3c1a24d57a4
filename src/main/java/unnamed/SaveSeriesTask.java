package unnamed;

import java.util.List;

/** Stores a page of saved series off the main thread. */
public class SaveSeriesTask implements Runnable {
    public final SeriesDataStore store;
    public final List<SeriesData> series;

    public SaveSeriesTask(SeriesDataStore store, List<SeriesData> series) {
        this.store = store;
        this.series = series;
    }

    @Override
    public void run() {
        store.saveSeries(series);
    }
}
