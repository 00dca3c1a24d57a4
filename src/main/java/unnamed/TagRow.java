package unnamed;

/**
 * Row of discover_podcast: a podcast at a place inside a discover slot.
 */
public class TagRow {
    public final String parentId;
    public final int innerPosition;
    public final String podcastId;
    public final long addedDate;

    public TagRow(String parentId, int innerPosition, String podcastId, long addedDate) {
        this.parentId = parentId;
        this.innerPosition = innerPosition;
        this.podcastId = podcastId;
        this.addedDate = addedDate;
    }
}
