package unnamed;

/** The shared converter between a stored preference record and its model. */
public final class FirebaseTokenMapper {
    private static final FirebaseTokenMapper INSTANCE = new FirebaseTokenMapper();

    private FirebaseTokenMapper() {}

    public static FirebaseTokenMapper getInstance() {
        return INSTANCE;
    }
}
