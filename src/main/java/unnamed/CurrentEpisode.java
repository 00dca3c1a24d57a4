package unnamed;

/** A listener's current episode in a series, as EntityMapper makes it from the stored entity. */
public class CurrentEpisode {
    public final String id;
    public final String episodeId;
    public final String seriesId;
    public final String userId;
    public final long position;
    public final long updatedAt;

    public CurrentEpisode(String id, String episodeId, String seriesId, String userId, long position,
                          long updatedAt) {
        this.id = id;
        this.episodeId = episodeId;
        this.seriesId = seriesId;
        this.userId = userId;
        this.position = position;
        this.updatedAt = updatedAt;
    }
}
