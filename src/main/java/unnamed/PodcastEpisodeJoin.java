package unnamed;

/**
 * An episode in a compilation, as the compilation repository builds it (a compilation_episode row).
 */
public class PodcastEpisodeJoin extends CompilationEpisode {
    public PodcastEpisodeJoin(String compilationId, String episodeId) {
        super(compilationId, episodeId);
    }
}
