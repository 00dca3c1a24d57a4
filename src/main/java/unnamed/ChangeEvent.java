package unnamed;

/** A series with its first (primary, optional) and second (secondary) episodes. */
public class ChangeEvent {
    @JsonField("series")
    public SeriesData series;
    @JsonField("trailer")
    public ImageData primary;
    @JsonField("lastEpisode")
    public ImageData secondary;
}
