package unnamed;

/**
 * Stands in for androidx.room.RoomSQLiteQuery under the name SqlQuery (see {@link RoomSQLiteQuery}).
 */
public class SqlQuery extends RoomSQLiteQuery {
    public SqlQuery(String sql, int argumentCount) {
        super(sql, argumentCount);
    }

    public static SqlQuery acquire(String sql, int argumentCount) {
        return new SqlQuery(sql, argumentCount);
    }

    public static SqlQuery g(String sql, int argumentCount) {
        return new SqlQuery(sql, argumentCount);
    }
}
