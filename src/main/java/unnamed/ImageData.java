package unnamed;

/** An episode together with its podcast, as list endpoints and discover blocks return them. */
public class ImageData {
    @JsonField("episode")
    public EpisodeData episode;
    @JsonField("podcast")
    public PodcastData podcast;
}
