package unnamed;

/**
 * Row of discover_compilation: a compilation at a place inside a discover slot.
 */
public class ArtistRow {
    public final String parentId;
    public final int innerPosition;
    public final String compilationId;
    public final long addedDate;

    public ArtistRow(String parentId, int innerPosition, String compilationId, long addedDate) {
        this.parentId = parentId;
        this.innerPosition = innerPosition;
        this.compilationId = compilationId;
        this.addedDate = addedDate;
    }
}
