/*
 * Holds one series_maintainer_title row: the series id, heading, maintainer image URL and text,
 * each set once in the constructor. SeriesSummary reuses it for rows read back.
 */
package unnamed;

/**
 * Row of series_maintainer_title: who keeps a series, with its heading.
 */
public class SeriesMaintainerTitle {
    /**
     * The callbacks set this to the id that was requested, not the id in the answer.
     */
    public final String seriesId;
    public final String title;
    public final String maintainerImageUrl;
    public final String maintainerText;

    public SeriesMaintainerTitle(String seriesId, String title, String maintainerImageUrl, String maintainerText) {
        this.seriesId = seriesId;
        this.title = title;
        this.maintainerImageUrl = maintainerImageUrl;
        this.maintainerText = maintainerText;
    }
}
