package unnamed;

/**
 * Row of compilation_episode: an episode in a compilation.
 */
public class CompilationEpisode {
    public final String compilationId;
    public final String episodeId;

    public CompilationEpisode(String compilationId, String episodeId) {
        this.compilationId = compilationId;
        this.episodeId = episodeId;
    }
}
