package unnamed;

/**
 * Stands in for Glide's RequestCoordinator under the short name that the copy
 * ThumbnailRequestCoordinator uses: e may set the image, f may notify a status change, l may notify
 * a clear, i success, b failure, g the root coordinator, a any resource set.
 */
public interface hz {
    boolean e(gz request);

    boolean f(gz request);

    boolean l(gz request);

    boolean a();

    void i(gz request);

    void b(gz request);

    hz g();
}
