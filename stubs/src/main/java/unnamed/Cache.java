package unnamed;

/** Sibling of the copied Twitter Kit session store: a store of sessions (SessionManager). */
public interface Cache<T> {
}
