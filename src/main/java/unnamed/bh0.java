/*
 * Carries an episode together with the feed slot it fills: the constructor passes every episode
 * field up to Episode unchanged and keeps the slot's type and position as final fields beside
 * them.
 */
package unnamed;

/**
 * An episode in the discover feed: the episode_view row with its slot (type of the slot and its
 * position in the feed).
 */
public class bh0 extends Episode {
    public final int type;
    public final int position;

    /**
     * Argument order matters: type and position come first, then the episode fields in exactly the
     * order the Episode constructor takes them, so a swapped pair of same-typed arguments, such as
     * two counts, would compile and store silently wrong values.
     */
    public bh0(int type, int position, String id, String title, String imageUrl, String audioUrl, int episodeNumber,
            int seasonNumber, long duration, long publicationDate, String podcastId, int commentsCount, int likesCount,
            boolean isCommented, boolean isLiked, long lastPlayPosition, long listenedDateTime, int listenersCount,
            String link, int sharesCount, boolean isExplicit, boolean isExclusive, boolean isPremium,
            boolean isRichAudio, boolean isInQueue, boolean isSubscribed, String podcastTitle,
            String podcastImageUrl) {
        super(id, title, imageUrl, audioUrl, episodeNumber, seasonNumber, duration, publicationDate, podcastId,
                commentsCount, likesCount, isCommented, isLiked, lastPlayPosition, listenedDateTime, listenersCount,
                link, sharesCount, isExplicit, isExclusive, isPremium, isRichAudio, isInQueue, isSubscribed,
                podcastTitle, podcastImageUrl);
        this.type = type;
        this.position = position;
    }
}
