package unnamed;

/** Stands in for Glide's TransitionFactory under the short name that the copy xz implements. */
public interface zz<R> {
    yz<R> a(kr dataSource, boolean isFirstResource);
}
