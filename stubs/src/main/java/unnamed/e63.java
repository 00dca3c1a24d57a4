package unnamed;

/** Sibling of the Play services task copies: a completed task whose result l() returns. */
public interface e63<T> {
    T l();
}
