package unnamed;

/** Sibling of the Glide copies: a lifecycle listener (LifecycleListener): i started, d stopped, k destroyed. */
public interface ky {
    void i();

    void d();

    void k();
}
