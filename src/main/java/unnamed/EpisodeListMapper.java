package unnamed;

import java.util.List;

/** The server's episodes found by a search as the result list shows them (see {@link EpisodeModelMapper}). */
public final class EpisodeListMapper implements Executor2<List<EpisodeWithPodcastEntity>, List<Episode2>> {
    private static final EpisodeListMapper INSTANCE = new EpisodeListMapper();

    public static EpisodeListMapper get() {
        return INSTANCE;
    }

    @Override
    public List<Episode2> map(List<EpisodeWithPodcastEntity> episodes) {
        return EpisodeModelMapper.getInstance().map(episodes);
    }
}
