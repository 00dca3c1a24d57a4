package unnamed;

/**
 * A series' maintainer heading as read back from series_maintainer_title.
 */
public class SeriesSummary extends SeriesMaintainerTitle {
    public SeriesSummary(String seriesId, String title, String maintainerImageUrl, String maintainerText) {
        super(seriesId, title, maintainerImageUrl, maintainerText);
    }
}
