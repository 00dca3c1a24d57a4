package unnamed;

/** The season converter DiscoverInsertTask makes on first use (it copies the fields itself). */
public class SeasonConverter {
    public static final Object lock = new Object();
    public static SeasonConverter instance;
}
