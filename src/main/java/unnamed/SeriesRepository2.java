package unnamed;

/** Saving and unsaving series on the server. */
public interface SeriesRepository2 {
    boolean isAvailable();
}
