package unnamed;

/**
 * A row of podcast_personal_data: the listener's playback speed and subscription for a podcast.
 * The writers read the fields under their names and under a, b, c.
 */
public class PodcastPersonalData {
    public final String podcastId;
    public final float playbackSpeed;
    public final boolean isSubscribed;
    public final String a;
    public final float b;
    public final boolean c;

    public PodcastPersonalData(String podcastId, float playbackSpeed, boolean isSubscribed) {
        this.podcastId = podcastId;
        this.playbackSpeed = playbackSpeed;
        this.isSubscribed = isSubscribed;
        this.a = podcastId;
        this.b = playbackSpeed;
        this.c = isSubscribed;
    }
}
