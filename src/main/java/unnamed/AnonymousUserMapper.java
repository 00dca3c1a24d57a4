package unnamed;

/** The shared converter between a stored preference record and its model. */
public final class AnonymousUserMapper {
    private static final AnonymousUserMapper INSTANCE = new AnonymousUserMapper();

    private AnonymousUserMapper() {}

    public static AnonymousUserMapper getInstance() {
        return INSTANCE;
    }
}
