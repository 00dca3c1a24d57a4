package unnamed;

/** Where subscription changes are kept (the subscription repository). */
public interface ChangeTarget {
}
