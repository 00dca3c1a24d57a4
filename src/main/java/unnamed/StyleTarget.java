package unnamed;

/**
 * The podcast repository's store as the speed writer holds it: writer, the podcast DAO.
 */
public class StyleTarget {
    public final SeriesModel writer;

    public StyleTarget(SeriesModel writer) {
        this.writer = writer;
    }
}
