package unnamed;

/** Off the main thread, records that the listener removed the series from the saved ones. */
public final class RemoveSavedSeriesTask implements Runnable {
    public final LocalSavedSeries local;
    public final String seriesId;

    public RemoveSavedSeriesTask(LocalSavedSeries local, String seriesId) {
        this.local = local;
        this.seriesId = seriesId;
    }

    @Override
    public void run() {
        local.record(seriesId, false);
    }
}
