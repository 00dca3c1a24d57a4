package unnamed;

/** Off the main thread, records that the listener saved the series. */
public final class AddSavedSeriesTask implements Runnable {
    public final LocalSavedSeries local;
    public final String seriesId;

    public AddSavedSeriesTask(LocalSavedSeries local, String seriesId) {
        this.local = local;
        this.seriesId = seriesId;
    }

    @Override
    public void run() {
        local.record(seriesId, true);
    }
}
