/*
 * Holds one listener's episode_personal_data row as final fields. EpisodeDataStore writes these
 * same columns, keeping a stored positive listenedDateTime and any stored lastPlayPosition over
 * the incoming values.
 */
package unnamed;

/**
 * Row of episode_personal_data: the listener's own data on an episode.
 */
public class EpisodePersonalData {
    public final String episodeId;
    public final float playbackSpeed;
    public final long listenedDateTime;
    public final long lastPlayPosition;
    public final boolean isLiked;
    public final boolean isCommented;

    public EpisodePersonalData(String episodeId, float playbackSpeed, long listenedDateTime, long lastPlayPosition, boolean isLiked, boolean isCommented) {
        this.episodeId = episodeId;
        this.playbackSpeed = playbackSpeed;
        this.listenedDateTime = listenedDateTime;
        this.lastPlayPosition = lastPlayPosition;
        this.isLiked = isLiked;
        this.isCommented = isCommented;
    }
}
