package unnamed;

/**
 * Row of discover_series: a series at a place inside a discover slot.
 */
public class EpisodeRow {
    public final String parentId;
    public final int innerPosition;
    public final String seriesId;
    public final long addedDate;

    public EpisodeRow(String parentId, int innerPosition, String seriesId, long addedDate) {
        this.parentId = parentId;
        this.innerPosition = innerPosition;
        this.seriesId = seriesId;
        this.addedDate = addedDate;
    }
}
