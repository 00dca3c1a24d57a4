package unnamed;

/** The owner on whose behalf a ViewBoundsRunnable updates a view's bounds. */
public interface BoundsHost {
}
