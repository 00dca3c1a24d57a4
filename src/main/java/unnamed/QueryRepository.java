package unnamed;

/** Holds the store that SeriesQueryCallable2 reads. */
public class QueryRepository {
    public final QueryStore store;

    public QueryRepository(QueryStore store) {
        this.store = store;
    }
}
