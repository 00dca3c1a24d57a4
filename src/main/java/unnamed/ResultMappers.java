package unnamed;

/** The mappers that requests' answers go through (EpisodeViewModel). */
public final class ResultMappers {
    private ResultMappers() {
    }

    /** The server's episodes with their podcasts as the episode models the lists show. */
    public static EpisodeModelMapper episodeMapper() {
        return EpisodeModelMapper.getInstance();
    }
}
