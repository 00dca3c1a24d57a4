// Stands in for ExoPlayer's decoder Buffer, the base of the output buffer copy: a set of flags.
package unnamed;

/** A decoder buffer with flags. */
public abstract class BaseBuffer {
    public int flags;

    public void clear() {
        flags = 0;
    }
}
