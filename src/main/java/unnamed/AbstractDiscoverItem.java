package unnamed;

/**
 * A block of a Discover page as DiscoverInsertTask stores it; type says which (0 episode with its
 * podcast, 2 compilations, 3 season, 4 podcasts, 5 series with episodes, 6 podcasts in detail).
 */
public class AbstractDiscoverItem {
    public final int type;

    public AbstractDiscoverItem(int type) {
        this.type = type;
    }
}
