package unnamed;

/**
 * Who made a series (GET series/{id}/origin), as the series_maintainer_title table keeps it.
 */
public class SeriesMaintainerEntity {

    public String seriesId;
    public String title;
    public String maintainerImageUrl;
    public String maintainerText;
}
