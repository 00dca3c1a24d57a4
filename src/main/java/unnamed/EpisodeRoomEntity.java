/*
 * Holds one stored episode's catalogue data in final fields, all set once by the constructor. The
 * listener's own state, such as liked, played, queued or play position, is not among them.
 */
package unnamed;

/**
 * Row of the episode table.
 */
public class EpisodeRoomEntity {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final String audioUrl;
    public final int episodeNumber;
    public final int seasonNumber;
    public final long duration;
    public final long publicationDate;
    public final String podcastId;
    public final int commentsCount;
    public final int likesCount;
    public final int listenersCount;
    public final String link;
    public final int sharesCount;
    public final boolean isExplicit;
    public final boolean isExclusive;
    public final boolean isPremium;
    public final boolean isRichAudio;

    /**
     * Arguments are taken by position in field order. Several neighbours share a type (four int
     * counts, four boolean flags, two longs), so swapping two of them at a call site still
     * compiles; check the order when adding or moving a field.
     */
    public EpisodeRoomEntity(String id, String title, String imageUrl, String audioUrl, int episodeNumber, int seasonNumber, long duration, long publicationDate, String podcastId, int commentsCount, int likesCount, int listenersCount, String link, int sharesCount, boolean isExplicit, boolean isExclusive, boolean isPremium, boolean isRichAudio) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.duration = duration;
        this.publicationDate = publicationDate;
        this.podcastId = podcastId;
        this.commentsCount = commentsCount;
        this.likesCount = likesCount;
        this.listenersCount = listenersCount;
        this.link = link;
        this.sharesCount = sharesCount;
        this.isExplicit = isExplicit;
        this.isExclusive = isExclusive;
        this.isPremium = isPremium;
        this.isRichAudio = isRichAudio;
    }
}
