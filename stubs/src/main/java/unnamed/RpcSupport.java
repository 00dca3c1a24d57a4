package unnamed;

/**
 * Stands in for Firebase instance-id's Rpc helper, whose class the copied Bundle converter touches
 * (reading a constant) before it unwraps a messaging reply; no other member is used.
 */
public final class RpcSupport {
    public static final int MARKER = 0;

    private RpcSupport() {
    }
}
