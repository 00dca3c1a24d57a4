package unnamed;

/** The shared converter between a stored preference record and its model. */
public final class EntitlementsMapper {
    private static final EntitlementsMapper INSTANCE = new EntitlementsMapper();

    private EntitlementsMapper() {}

    public static EntitlementsMapper getInstance() {
        return INSTANCE;
    }
}
