package unnamed;

/**
 * A row of series_view: the SeriesData model with the headings of the series page (over its
 * podcasts, theses and maintainer; null where the series has none).
 */
public class ContentEntity extends SeriesData {
    public final String titlePodcasts;
    public final String titleTheses;
    public final String titleMaintainer;

    public ContentEntity(String id, String title, String imageUrl, boolean isPremium, boolean isHidden, long duration,
            String trailerEpisodeId, long listenedDuration, String lastEpisodeId, boolean isSaved, long savedDateTime,
            String link, String description, String titlePodcasts, String titleTheses, String titleMaintainer) {
        super(id, title, imageUrl, isPremium, isHidden, duration, trailerEpisodeId, listenedDuration, lastEpisodeId,
                isSaved, savedDateTime, link, description);
        this.titlePodcasts = titlePodcasts;
        this.titleTheses = titleTheses;
        this.titleMaintainer = titleMaintainer;
    }
}
