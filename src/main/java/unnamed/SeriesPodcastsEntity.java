package unnamed;

import java.util.List;

/**
 * The podcasts of a series under their heading (GET series/{id}/podcasts).
 */
public class SeriesPodcastsEntity {

    public String seriesId;
    public String title;
    public List<PodcastEntity> podcasts;
}
