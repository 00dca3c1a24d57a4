package unnamed;

/** Sibling of the copied Firebase measurement runtime (mz2): the runtime's storage. */
public class vy2 {
}
