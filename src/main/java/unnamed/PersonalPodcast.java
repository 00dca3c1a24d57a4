package unnamed;

/**
 * Row of personal_podcast: a podcast in the listener's own list, in order.
 */
public class PersonalPodcast {
    public final String podcastId;
    public final int position;
    public final long addedDate;

    public PersonalPodcast(String podcastId, int position, long addedDate) {
        this.podcastId = podcastId;
        this.position = position;
        this.addedDate = addedDate;
    }
}
