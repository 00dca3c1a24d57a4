package unnamed;

/**
 * The discover DAO: the discover queries (ListItemsQuery, EpisodeQueryCallable, SubscriptionsQueryCallable) read the database through it, as database and a.
 */
public class DiscoverDao2 {
    public final mg database;
    public final mg a;

    public DiscoverDao2(mg database) {
        this.database = database;
        this.a = database;
    }
}
