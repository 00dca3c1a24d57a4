package unnamed;

/** The shared converter between a stored preference record and its model. */
public final class AnonymousUserResult {
    private static final AnonymousUserResult INSTANCE = new AnonymousUserResult();

    private AnonymousUserResult() {}

    public static AnonymousUserResult getInstance() {
        return INSTANCE;
    }
}
