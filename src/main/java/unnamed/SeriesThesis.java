package unnamed;

/**
 * Row of series_theses: a series' theses as stored text, with their heading.
 */
public class SeriesThesis {
    public final String seriesId;
    public final String title;
    public final String theses;

    public SeriesThesis(String seriesId, String title, String theses) {
        this.seriesId = seriesId;
        this.title = title;
        this.theses = theses;
    }
}
