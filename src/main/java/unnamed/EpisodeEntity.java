/*
 * Builds an Episode from the full set of episode_view columns, passing each argument to the
 * Episode constructor unchanged and adding no fields or behavior of its own.
 */
package unnamed;

/**
 * A row of episode_view under the name the cursor loader builds it by (an {@link Episode}).
 */
public class EpisodeEntity extends Episode {
    public EpisodeEntity(String id, String title, String imageUrl, String audioUrl, int episodeNumber,
            int seasonNumber, long duration, long publicationDate, String podcastId, int commentsCount, int likesCount,
            boolean isCommented, boolean isLiked, long lastPlayPosition, long listenedDateTime, int listenersCount,
            String link, int sharesCount, boolean isExplicit, boolean isExclusive, boolean isPremium,
            boolean isRichAudio, boolean isInQueue, boolean isSubscribed, String podcastTitle,
            String podcastImageUrl) {
        // Arguments reach super in the order they are declared, so a caller filling them from
        // cursor columns must keep this exact sequence; for example, isCommented and isLiked come
        // right after likesCount.
        super(id, title, imageUrl, audioUrl, episodeNumber, seasonNumber, duration, publicationDate, podcastId,
                commentsCount, likesCount, isCommented, isLiked, lastPlayPosition, listenedDateTime, listenersCount,
                link, sharesCount, isExplicit, isExclusive, isPremium, isRichAudio, isInQueue, isSubscribed,
                podcastTitle, podcastImageUrl);
    }
}
