/*
 * Turns an EpisodeWithPodcastEntity into an ImageData that pairs an EpisodeData row with the
 * mapped podcast row, ready to be stored; a null entity gives null.
 */
package unnamed;

/** The episode a replayed like or unlike returned, with its podcast, as the rows to store. */
public final class EpisodeLikeMapper implements Mapper<EpisodeWithPodcastEntity, ImageData> {
    private EpisodeLikeMapper() {}

    public static EpisodeLikeMapper create() {
        return new EpisodeLikeMapper();
    }

    @Override
    public ImageData map(EpisodeWithPodcastEntity e) {
        if (e == null) {
            return null;
        }
        ImageData pair = new ImageData();
        // A missing podcast leaves podcastId null instead of failing.
        String podcastId = e.podcast != null ? e.podcast.id : null;
        // The listener fields the entity lacks get fixed values (false, 0L, NOT_LISTENED and 1f).
        // On save, EpisodeDataStore keeps a stored position and listening time over these.
        pair.episode = new EpisodeData(e.id, e.title, e.imageUrl, e.audioUrl, e.episodeNumber, e.seasonNumber, e.duration,
                e.publicationDate, podcastId, e.commentsCount, e.likesCount, e.listenersCount, false, e.isLiked, e.link,
                0L, EpisodeResponseMapper.NOT_LISTENED, e.sharesCount, e.isExplicit, e.isExclusive, e.isPremium, e.isRichAudio, 1f);
        pair.podcast = PodcastDataMapper.getInstance().map(e.podcast);
        return pair;
    }
}
