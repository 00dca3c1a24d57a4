package unnamed;

/**
 * The user's setting for one episode (PATCH users/me/settings/episodes/{id}).
 */
public class EpisodeSetting {

    public String episodeId;
    public float playbackSpeed;
}
