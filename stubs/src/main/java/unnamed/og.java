package unnamed;

/**
 * Stands in for androidx.room.RoomSQLiteQuery under the name og (see {@link RoomSQLiteQuery}); one
 * query object under both of its short names, og and RoomQuery.
 */
public class og extends RoomQuery {
    public og(String sql, int argumentCount) {
        super(sql, argumentCount);
    }

    public static og acquire(String sql, int argumentCount) {
        return new og(sql, argumentCount);
    }

    public static og g(String sql, int argumentCount) {
        return new og(sql, argumentCount);
    }
}
