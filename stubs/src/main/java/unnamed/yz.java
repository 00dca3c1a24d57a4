package unnamed;

/** Stands in for Glide's Transition under the short name that the copy xz (no transition) implements; a = its view adapter. */
public interface yz<R> {
    interface a {
    }

    boolean a(Object current, a adapter);
}
