package unnamed;

/**
 * The user's setting for one podcast (PATCH users/me/settings/podcasts/{id}).
 */
public class PodcastSetting {

    public String podcastId;
    public float playbackSpeed;
}
