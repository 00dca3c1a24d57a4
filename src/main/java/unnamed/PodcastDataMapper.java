/*
 * Maps one server podcast to a storable PodcastData, or maps a whole list of them while skipping
 * nulls. One stateless shared instance serves every caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Turns the server's podcasts into the podcast rows the database stores. */
public final class PodcastDataMapper implements Executor2<PodcastEntity, PodcastData> {
    private static final PodcastDataMapper INSTANCE = new PodcastDataMapper();

    public static PodcastDataMapper getInstance() {
        return INSTANCE;
    }

    @Override
    public PodcastData map(PodcastEntity e) {
        // A null entity gives a null row, which mapAll then leaves out.
        if (e == null) {
            return null;
        }
        // Playback speed starts at 1f, and the last argument is a fresh empty list.
        // PodcastDataStore inserts personal data with INSERT OR IGNORE, so this 1f is only stored
        // for a podcast that has no personal row yet.
        return new PodcastData(e.id, e.title, e.description, e.imageUrl, e.isSubscribed, e.isExclusive,
                e.isRichAudio, e.hasNewEpisode, e.link, e.creationDate, e.seasonsCount, e.episodesCount,
                e.subscriptionsCount, 1f, new ArrayList<>());
    }

    public List<PodcastData> mapAll(List<PodcastEntity> entities) {
        List<PodcastData> rows = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (entities != null) {
            for (PodcastEntity e : entities) {
                PodcastData row = map(e);
                if (row != null) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }
}
