package unnamed;

/** Sibling of the copied Facebook SDK request key: the request a KeyedRequest is keyed by (an opaque handle). */
public class RequestSource {
}
