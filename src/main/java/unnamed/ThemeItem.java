package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

    /**
     * The server's themes of an episode as the player reads them: start and end from the server's
     * seconds to milliseconds, the content blocks and the bookmark. A null list gives none.
     */
    public static List<ThemeItem> fromInfos(String episodeId, List<ThemeInfo> infos) {
        final List<ThemeItem> items = new ArrayList<>();
        if (infos != null) {
            for (ThemeInfo info : infos) {
                final ThemeItem theme = new ThemeItem();
                theme.id = info.id;
                theme.episodeId = episodeId;
                theme.title = info.title;
                theme.name = info.title;
                theme.bookmarked = info.isBookmarked;
                theme.contents = info.content;
                theme.start = TimeUnit.SECONDS.toMillis(info.startTime);
                theme.startTime = theme.start;
                theme.startPosition = theme.start;
                theme.end = TimeUnit.SECONDS.toMillis(info.endTime);
                theme.duration = theme.end - theme.start;
                items.add(theme);
            }
        }
        return items;
    }
}
