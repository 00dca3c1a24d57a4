package unnamed;

/**
 * Row of rich_audio_podcast: a podcast in the rich-audio list, in order.
 */
public class RichAudioPodcast {
    public final String podcastId;
    public final int position;
    public final long addedDate;

    public RichAudioPodcast(String podcastId, int position, long addedDate) {
        this.podcastId = podcastId;
        this.position = position;
        this.addedDate = addedDate;
    }
}
