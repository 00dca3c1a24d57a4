package unnamed;

/**
 * Row of compilation_podcast: a podcast in a compilation, in order.
 */
public class CompilationPodcast {
    public final String compilationId;
    public final String podcastId;
    public final int position;

    public CompilationPodcast(String compilationId, String podcastId, int position) {
        this.compilationId = compilationId;
        this.podcastId = podcastId;
        this.position = position;
    }
}
