package unnamed;

/**
 * Stands in for Glide's Request under the short name that the copy ThumbnailRequestCoordinator uses:
 * h begin, j pause, k complete, d cleared, a any resource set, c equivalent to another request.
 */
public interface gz {
    void h();

    void clear();

    void j();

    boolean isRunning();

    boolean k();

    boolean d();

    boolean a();

    boolean c(gz other);
}
