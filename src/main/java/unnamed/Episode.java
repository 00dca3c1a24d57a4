package unnamed;

/**
 * A row of episode_view as the episode queries read it: the Episode2 model, built from the view's
 * columns in the order the queries pass them.
 */
public class Episode extends Episode2 {
    public Episode(String id, String title, String imageUrl, String audioUrl, int episodeNumber, int seasonNumber,
            long duration, long publicationDate, String podcastId, int commentsCount, int likesCount,
            boolean isCommented, boolean isLiked, long lastPlayPosition, long listenedDateTime, int listenersCount,
            String link, int sharesCount, boolean isExplicit, boolean isExclusive, boolean isPremium,
            boolean isRichAudio, boolean isInQueue, boolean isSubscribed, String podcastTitle,
            String podcastImageUrl) {
        super(id, title, imageUrl, podcastId, podcastTitle, podcastImageUrl, seasonNumber, episodeNumber, isExplicit,
                isExclusive, isPremium, isRichAudio, publicationDate, duration, listenersCount, likesCount,
                commentsCount, sharesCount, audioUrl, link, lastPlayPosition, isLiked, isCommented, isSubscribed,
                listenedDateTime, isInQueue);
    }
}
