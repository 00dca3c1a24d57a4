package unnamed;

import com.google.gson.annotations.SerializedName;

/** A theme (a titled part of an episode) as the server returns it. */
public class ThemeInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    /** Whether the listener has bookmarked it (the bookmark endpoints' answer). */
    @SerializedName("isBookmarked")
    public boolean isBookmarked;
}
