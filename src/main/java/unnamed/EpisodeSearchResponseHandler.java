package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's episode search answer as it came; a missing list is an empty one. */
public final class EpisodeSearchResponseHandler implements Mapper<List<EpisodeWithPodcastEntity>, List<EpisodeWithPodcastEntity>> {
    private static final EpisodeSearchResponseHandler INSTANCE = new EpisodeSearchResponseHandler();

    public static EpisodeSearchResponseHandler get() {
        return INSTANCE;
    }

    @Override
    public List<EpisodeWithPodcastEntity> map(List<EpisodeWithPodcastEntity> answer) {
        return answer != null ? answer : new ArrayList<EpisodeWithPodcastEntity>();
    }
}
