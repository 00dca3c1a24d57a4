package unnamed;

/** Sibling of the copied Firebase measurement runtime (mz2): the runtime's settings. */
public class zt2 {
}
