package unnamed;

/**
 * Stands in for androidx.room.RoomSQLiteQuery under the name og (see {@link RoomSQLiteQuery}).
 */
public class og extends RoomSQLiteQuery {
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
