package unnamed;

/**
 * The headings a series page shows (over its podcasts, its theses and its maintainer), written
 * together by SeriesDao.insertSeriesLinks; a null part has no row.
 */
public class ThemeLike {
    public final String seriesId;
    public final SeriesPodcastTitle podcastsTitle;
    public final SeriesThesis theses;
    public final SeriesMaintainerTitle maintainer;

    public ThemeLike(String seriesId, SeriesPodcastTitle podcastsTitle, SeriesThesis theses, SeriesMaintainerTitle maintainer) {
        this.seriesId = seriesId;
        this.podcastsTitle = podcastsTitle;
        this.theses = theses;
        this.maintainer = maintainer;
    }
}
