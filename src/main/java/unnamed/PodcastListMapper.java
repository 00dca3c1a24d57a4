/*
 * Turns a list of server podcasts into PodcastModel2 items. There is one item per non-null entry,
 * in the same order, and a null list gives an empty one. One stateless shared instance serves
 * every caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's podcasts found by a search as the result list shows them. */
public final class PodcastListMapper implements Executor2<List<PodcastEntity>, List<PodcastModel2>> {
    private static final PodcastListMapper INSTANCE = new PodcastListMapper();

    public static PodcastListMapper get() {
        return INSTANCE;
    }

    @Override
    public List<PodcastModel2> map(List<PodcastEntity> podcasts) {
        List<PodcastModel2> models = new ArrayList<>();
        if (podcasts != null) {
            for (PodcastEntity p : podcasts) {
                if (p != null) {
                    // link becomes shareUrl, isExclusive becomes exclusiveBudget and isRichAudio
                    // becomes richBudget. creationDate and seasonsCount are dropped.
                    models.add(new PodcastModel2(p.id, p.title, p.imageUrl, p.description, p.link, p.isExclusive,
                            p.isRichAudio, p.hasNewEpisode, p.episodesCount, p.subscriptionsCount, p.isSubscribed));
                }
            }
        }
        return models;
    }
}
