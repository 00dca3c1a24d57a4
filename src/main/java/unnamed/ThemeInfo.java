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
    /** Where the theme starts in the episode, in seconds. */
    @SerializedName("startTime")
    public long startTime;
    /** Where it ends, in seconds. */
    @SerializedName("endTime")
    public long endTime;
    /** Its content blocks (ThemeContentDeserializer reads each; an unknown one is null). */
    @SerializedName("content")
    public java.util.List<ContentItem> content;
}
