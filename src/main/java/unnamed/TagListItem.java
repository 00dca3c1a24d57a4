package unnamed;

import java.util.List;

/** A Discover block of podcasts shown in detail (type 6). */
public class TagListItem extends AbstractDiscoverItem {
    public final List<PodcastData> podcasts;

    public TagListItem(List<PodcastData> podcasts) {
        super(6);
        this.podcasts = podcasts;
    }
}
