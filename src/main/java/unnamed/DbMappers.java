package unnamed;

/** Hands out the mappers of database rows. */
public final class DbMappers {
    private DbMappers() {
    }

    public static PendingActionMapper pendingAction() {
        return new PendingActionMapper();
    }
}
