package unnamed;

/** Sibling of the copied Firebase measurement runtime (mz2): the runtime's app store. */
public class m43 {
}
