package unnamed;

/**
 * A podcast in the rich-audio list: its id (a) and the podcast (b).
 */
public class TagType {
    public final String a;
    public final PodcastData b;

    public TagType(PodcastData b) {
        this.a = b.id;
        this.b = b;
    }
}
