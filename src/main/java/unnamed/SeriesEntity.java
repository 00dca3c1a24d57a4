package unnamed;

import java.util.Collections;

/**
 * A row of podcast_view as the podcast queries read it: the PodcastData model. The view holds no
 * playback speed or categories: the speed is the normal one and the categories are empty.
 */
public class SeriesEntity extends PodcastData {
    /** The series' length in ms, as Discover's series items send it; 0 in a podcast_view row. */
    public long duration;

    public SeriesEntity(String id, String title, String imageUrl, String description, long creationDate,
            boolean isExclusive, boolean isRichAudio, int seasonsCount, int episodesCount, int subscriptionsCount,
            String link, boolean hasNewEpisode, boolean isSubscribed) {
        super(id, title, description, imageUrl, isSubscribed, isExclusive, isRichAudio, hasNewEpisode, link,
                creationDate, seasonsCount, episodesCount, subscriptionsCount, 1.0f, Collections.<String>emptyList());
    }
}
