package unnamed;

/** Sibling of the copied analytics runtime: a consent request and the callback told its outcome. */
public interface ConsentRequest {
    interface Callback {
    }
}
