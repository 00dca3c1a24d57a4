package unnamed;

/**
 * Contract for objects that expose a label and accept an InternalEncryptionManager.
 */
public interface Labeled {
    String getLabel();

    void attach(InternalEncryptionManager internalEncryptionManager);
}
