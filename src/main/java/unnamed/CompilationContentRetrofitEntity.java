/*
 * Holds the episode and podcast lists of a compilation, which Gson fills from the JSON keys
 * episodes and podcasts.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompilationContentRetrofitEntity {

    @SerializedName("episodes")
    public List<EpisodeWithPodcastEntity> episodes;

    @SerializedName("podcasts")
    public List<PodcastEntity> podcasts;

    @Override
    public String toString() {
        // These labels differ from the JSON keys, and each list prints through List.toString, so a
        // null list shows as a bare null.
        return "{\"CompilationContentRetrofitEntity\":"
                + "{\"episodeWithPodcastRetrofitEntities\":"
                + episodes
                + ", \"podcastRetrofitEntities\":"
                + podcasts
                + "}}";
    }
}
