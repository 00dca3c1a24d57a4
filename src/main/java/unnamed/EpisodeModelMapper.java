/*
 * Converts the server's episode-with-podcast entities into Episode2 models in the same order, one
 * model for each entry that has a podcast; the podcast supplies the podcast id, title, image and
 * subscription state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Turns the server's episodes into the Episode2 models the lists and the player show. */
public final class EpisodeModelMapper implements Mapper<List<EpisodeWithPodcastEntity>, List<Episode2>> {
    private static final EpisodeModelMapper INSTANCE = new EpisodeModelMapper();

    public static EpisodeModelMapper getInstance() {
        return INSTANCE;
    }

    @Override
    public List<Episode2> map(List<EpisodeWithPodcastEntity> entities) {
        // A null input yields an empty list, never null.
        List<Episode2> episodes = new ArrayList<>();
        if (entities != null) {
            for (EpisodeWithPodcastEntity e : entities) {
                // Entries without a podcast are dropped, so the result can be shorter than the
                // input: three entities, one with a null podcast, give two models.
                if (e == null || e.podcast == null) {
                    continue;
                }
                PodcastEntity p = e.podcast;
                // Listener state missing from the server entity gets defaults: lastPlayPosition 0,
                // not commented, listenedDateTime 0 and not in the queue.
                episodes.add(new Episode2(e.id, e.title, e.imageUrl, p.id, p.title, p.imageUrl, e.seasonNumber,
                        e.episodeNumber, e.isExplicit, e.isExclusive, e.isPremium, e.isRichAudio, e.publicationDate,
                        e.duration, e.listenersCount, e.likesCount, e.commentsCount, e.sharesCount, e.audioUrl, e.link,
                        0L, e.isLiked, false, p.isSubscribed, 0L, false));
            }
        }
        return episodes;
    }
}
