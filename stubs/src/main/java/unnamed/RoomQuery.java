package unnamed;

/**
 * Stands in for androidx.room.RoomSQLiteQuery under the name RoomQuery (see {@link RoomSQLiteQuery}).
 */
public class RoomQuery extends RoomSQLiteQuery {
    public RoomQuery(String sql, int argumentCount) {
        super(sql, argumentCount);
    }

    public static RoomQuery acquire(String sql, int argumentCount) {
        return new RoomQuery(sql, argumentCount);
    }

    public static RoomQuery g(String sql, int argumentCount) {
        return new RoomQuery(sql, argumentCount);
    }
}
