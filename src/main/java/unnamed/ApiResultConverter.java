package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's podcast list as it came; a missing list is an empty one. */
public final class ApiResultConverter implements Mapper<List<PodcastEntity>, List<PodcastEntity>> {
    private static final ApiResultConverter INSTANCE = new ApiResultConverter();

    public static ApiResultConverter getInstance() {
        return INSTANCE;
    }

    @Override
    public List<PodcastEntity> map(List<PodcastEntity> podcasts) {
        return podcasts != null ? podcasts : new ArrayList<PodcastEntity>();
    }
}
