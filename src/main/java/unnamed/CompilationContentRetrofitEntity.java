package unnamed;

import java.util.List;

public class CompilationContentRetrofitEntity {

    @JsonName("episodes")
    public List<EpisodeWithPodcastEntity> episodes;

    @JsonName("podcasts")
    public List<PodcastEntity> podcasts;

    @Override
    public String toString() {
        // Labels differ from the JSON names episodes and podcasts. Each list prints through its
        // own toString.
        return "{\"CompilationContentRetrofitEntity\":"
                + "{\"episodeWithPodcastRetrofitEntities\":"
                + episodes
                + ", \"podcastRetrofitEntities\":"
                + podcasts
                + "}}";
    }
}
