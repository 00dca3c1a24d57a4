package unnamed;

/** Sibling of the Glide copies: a lifecycle (manager.Lifecycle) that listeners are added to and removed from. */
public interface jy {
    void a(ky listener);

    void b(ky listener);
}
