/*
 * Abstract callable-reference base that forwards its three constructor shapes to
 * CallableReferenceBase and adds the g64 interface without implementing anything itself.
 */
package unnamed;

public abstract class AbstractCallableReference extends CallableReferenceBase implements g64 {

    public AbstractCallableReference() {
    }

    public AbstractCallableReference(Object receiver) {
        super(receiver);
    }

    public AbstractCallableReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
