package unnamed;

/** Hands out the pending-row mapper. */
public final class RowMappers {
    private RowMappers() {}

    public static RowMapper create() {
        return new RowMapper();
    }
}
