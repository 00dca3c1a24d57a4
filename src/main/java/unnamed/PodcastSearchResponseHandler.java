package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's podcast search answer as it came; a missing list is an empty one. */
public final class PodcastSearchResponseHandler implements Mapper<List<PodcastEntity>, List<PodcastEntity>> {
    private static final PodcastSearchResponseHandler INSTANCE = new PodcastSearchResponseHandler();

    public static PodcastSearchResponseHandler get() {
        return INSTANCE;
    }

    @Override
    public List<PodcastEntity> map(List<PodcastEntity> answer) {
        return answer != null ? answer : new ArrayList<PodcastEntity>();
    }
}
