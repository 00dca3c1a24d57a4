/*
 * Shared five-int condition that rejects every input by always returning false.
 */
package unnamed;

public final class AlwaysFalseCallback implements IntConditions.Condition {
    public static final AlwaysFalseCallback INSTANCE = new AlwaysFalseCallback();

    @Override
    public final boolean test(int first, int second, int third, int fourth, int fifth) {
        return false;
    }
}
