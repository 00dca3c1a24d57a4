package unnamed;

/**
 * A row of the Discover feed as the screen shows it (DiscoverAdapter): the row types below carry
 * the models their nested lists bind.
 */
public abstract class FeedItem extends DiscoverItem {
    public FeedItem(int viewType) {
        super(viewType);
    }
}
