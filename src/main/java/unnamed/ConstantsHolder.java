/*
 * Holds a zero DEFAULT_FLAGS constant on a GmsSignatureChecker subclass.
 */
package unnamed;

public final class ConstantsHolder extends GmsSignatureChecker {
    public static final int DEFAULT_FLAGS = 0;
}
