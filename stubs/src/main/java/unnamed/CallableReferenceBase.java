// Stands in for the Kotlin runtime's CallableReference (kotlin.jvm.internal.CallableReference).
package unnamed;

/**
 * A reference to a function or property: its bound receiver, owner class, name and signature.
 */
public abstract class CallableReferenceBase {

    public static final Object NO_RECEIVER = new Object();

    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public CallableReferenceBase() {
        this(NO_RECEIVER);
    }

    public CallableReferenceBase(Object receiver) {
        this(receiver, null, null, null, 0);
    }

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
