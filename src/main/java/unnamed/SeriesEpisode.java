package unnamed;

/**
 * Row of series_episode: an episode's place in a series.
 */
public class SeriesEpisode {
    public final String episodeId;
    public final String seriesId;
    public final int position;

    public SeriesEpisode(String episodeId, String seriesId, int position) {
        this.episodeId = episodeId;
        this.seriesId = seriesId;
        this.position = position;
    }
}
