package unnamed;

import java.util.List;

/** A Discover block of podcasts (type 4). */
public class TagItem extends AbstractDiscoverItem {
    public final List<PodcastData> podcasts;

    public TagItem(List<PodcastData> podcasts) {
        super(4);
        this.podcasts = podcasts;
    }
}
