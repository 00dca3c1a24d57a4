package unnamed;

/**
 * Row of discover_ra_podcast: a rich-audio podcast at a place inside a discover slot.
 */
public class LinkRow {
    public final String parentId;
    public final int innerPosition;
    public final String podcastId;
    public final long addedDate;

    public LinkRow(String parentId, int innerPosition, String podcastId, long addedDate) {
        this.parentId = parentId;
        this.innerPosition = innerPosition;
        this.podcastId = podcastId;
        this.addedDate = addedDate;
    }
}
