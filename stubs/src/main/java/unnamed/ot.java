// Stands in for Glide's Resource under its short names: b = getSize, c = getResourceClass,
// d = recycle.
package unnamed;

/** A resource of T held for Glide. */
public interface ot<T> {
    int b();

    Class<T> c();

    Object get();

    void d();
}
