package unnamed;

import com.google.gson.annotations.SerializedName;

/** An episode together with its podcast, as list endpoints and discover blocks return them. */
public class ImageData {
    @SerializedName("episode")
    public EpisodeData episode;
    @SerializedName("podcast")
    public PodcastData podcast;
}
