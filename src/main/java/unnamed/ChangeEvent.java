package unnamed;

import com.google.gson.annotations.SerializedName;

/** A series with its first (primary, optional) and second (secondary) episodes. */
public class ChangeEvent {
    @SerializedName("series")
    public SeriesData series;
    @SerializedName("trailer")
    public ImageData primary;
    @SerializedName("lastEpisode")
    public ImageData secondary;
}
