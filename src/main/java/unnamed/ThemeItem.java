package unnamed;

import java.util.List;

/**
 * A theme (a chapter) of an episode as the player's lists show it: its place in the episode
 * (milliseconds), its content blocks, and the listener's bookmark.
 */
public class ThemeItem {

    public String id;
    public String episodeId;
    public String title;
    public String name;
    public String imageUrl;
    public List<ContentItem> contents;
    public boolean bookmarked;
    /** A premium theme the listener has not unlocked. */
    public boolean locked;
    /** Whether the theme needs premium. */
    public boolean premium;
    /** The background gradient of a theme without an image; 0 for none. */
    public int gradientIndex;
    public long startTime;
    public long startPosition;
    public long start;
    public long end;
    public Long duration;
}
