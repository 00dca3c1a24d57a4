package unnamed;

/** The key manager a labeled key attaches to (Crashlytics/Tink-style); holds nothing here. */
public class InternalEncryptionManager {
}
