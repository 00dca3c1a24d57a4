package unnamed;

import java.util.List;

/** Premium content (series and rich-audio podcasts) from the server. */
public interface PremiumRepository {

    /** GET premium/series?limit: the premium series, at most limit of them. */
    void getPremiumSeries(int limit, DataCallback<List<ChangeEvent>> callback);

    /** GET premium/podcasts?limit: the rich-audio podcasts, at most limit of them. */
    void getPremiumPodcasts(int limit, DataCallback<List<PodcastEntity>> callback);
}
