package unnamed;

/** The shared converter between stored entitlements and ActiveResource. */
public final class ActiveResourceMapper {
    private static final ActiveResourceMapper INSTANCE = new ActiveResourceMapper();

    private ActiveResourceMapper() {}

    public static ActiveResourceMapper getInstance() {
        return INSTANCE;
    }
}
