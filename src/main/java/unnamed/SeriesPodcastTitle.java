package unnamed;

/**
 * Row of series_podcasts_title: the heading over a series' podcasts.
 */
public class SeriesPodcastTitle {
    public final String seriesId;
    public final String title;

    public SeriesPodcastTitle(String seriesId, String title) {
        this.seriesId = seriesId;
        this.title = title;
    }
}
