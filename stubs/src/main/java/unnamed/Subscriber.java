package unnamed;

/** Stand-in for an SDK feature subscriber kept in AppGlobals.subscribers; only its type is used. */
public class Subscriber {
}
