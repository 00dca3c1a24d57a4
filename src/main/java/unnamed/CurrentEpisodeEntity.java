package unnamed;

/** The stored current episode of a listener in a series: where they are and since when. */
public class CurrentEpisodeEntity {
    public final String id;
    public final String episodeId;
    public final String seriesId;
    public final String userId;
    public final long position;
    public final long updatedAt;

    public CurrentEpisodeEntity(String id, String episodeId, String seriesId, String userId, long position,
                                long updatedAt) {
        this.id = id;
        this.episodeId = episodeId;
        this.seriesId = seriesId;
        this.userId = userId;
        this.position = position;
        this.updatedAt = updatedAt;
    }
}
