package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A server page of episodes (each with its podcast) as the rows to store. */
public class EpisodeResponseMapper implements Mapper<List<EpisodeWithPodcastEntity>, List<ImageData>> {
    /** listenedDateTime of an episode the listener has not listened to (history shows the others). */
    public static final long NOT_LISTENED = -588L;

    private static EpisodeResponseMapper instance;

    public static synchronized EpisodeResponseMapper getInstance() {
        if (instance == null) {
            instance = new EpisodeResponseMapper();
        }
        return instance;
    }

    @Override
    public List<ImageData> map(List<EpisodeWithPodcastEntity> page) {
        List<ImageData> rows = new ArrayList<>();
        if (page != null) {
            for (EpisodeWithPodcastEntity e : page) {
                rows.add(e == null ? null : toRows(e));
            }
        }
        return rows;
    }

    /** One episode and its podcast as rows; the listener's listening time is not in the answer. */
    public static ImageData toRows(EpisodeWithPodcastEntity e) {
        ImageData pair = new ImageData();
        String podcastId = e.podcast != null ? e.podcast.id : null;
        pair.episode = new EpisodeData(e.id, e.title, e.imageUrl, e.audioUrl, e.episodeNumber, e.seasonNumber,
                e.duration, e.publicationDate, podcastId, e.commentsCount, e.likesCount, e.listenersCount, false,
                e.isLiked, e.link, 0L, NOT_LISTENED, e.sharesCount, e.isExplicit, e.isExclusive, e.isPremium,
                e.isRichAudio, 1f);
        pair.podcast = e.podcast != null ? PodcastDataMapper.getInstance().map(e.podcast) : null;
        return pair;
    }
}
