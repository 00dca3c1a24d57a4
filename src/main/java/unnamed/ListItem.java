package unnamed;

/**
 * A series in the discover feed: the series_view row with its slot (type, position in the feed,
 * position inside the slot).
 */
public class ListItem extends ContentEntity {
    public final int type;
    public final int position;
    public final int innerPosition;

    public ListItem(int type, int position, int innerPosition, String id, String title, String imageUrl,
            boolean isPremium, boolean isHidden, long duration, String trailerEpisodeId, long listenedDuration,
            String lastEpisodeId, boolean isSaved, long savedDateTime, String link, String description,
            String titlePodcasts, String titleTheses, String titleMaintainer) {
        super(id, title, imageUrl, isPremium, isHidden, duration, trailerEpisodeId, listenedDuration, lastEpisodeId,
                isSaved, savedDateTime, link, description, titlePodcasts, titleTheses, titleMaintainer);
        this.type = type;
        this.position = position;
        this.innerPosition = innerPosition;
    }
}
