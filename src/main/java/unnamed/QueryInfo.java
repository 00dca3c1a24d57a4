package unnamed;

/** The id of what QueryCallable asks a table for. */
public class QueryInfo {
    public final String id;

    public QueryInfo(String id) {
        this.id = id;
    }
}
