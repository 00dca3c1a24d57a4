package unnamed;

/** A theme (a titled part of an episode) as the server returns it. */
public class ThemeInfo {
    @JsonField("id")
    public String id;
    @JsonField("title")
    public String title;
    @JsonField("description")
    public String description;
}
