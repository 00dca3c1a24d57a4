package unnamed;

/**
 * Row of pending_series_save: a save (or unsave) of a series not yet sent to the server.
 */
public class PendingSeriesSave {
    public final String seriesId;
    public final long actionDate;
    public final boolean isSaveAction;

    public PendingSeriesSave(String seriesId, long actionDate, boolean isSaveAction) {
        this.seriesId = seriesId;
        this.actionDate = actionDate;
        this.isSaveAction = isSaveAction;
    }
}
