/*
 * Filters podcast rows down to the non-null ones with a non-empty id and title, keeping their
 * order. A null list gives an empty one. One stateless shared instance serves every caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the listed podcasts that can be shown (an id and a title). */
public final class PodcastViewConverter implements Mapper<List<PodcastModel2>, List<PodcastModel2>> {
    private static final PodcastViewConverter INSTANCE = new PodcastViewConverter();

    public static PodcastViewConverter getInstance() {
        return INSTANCE;
    }

    @Override
    public List<PodcastModel2> map(List<PodcastModel2> rows) {
        List<PodcastModel2> podcasts = new ArrayList<>();
        if (rows != null) {
            for (PodcastModel2 row : rows) {
                // Emptiness is whatever AppUtils.isEmptyText decides. Kept rows are added as the
                // same objects.
                if (row != null && !AppUtils.isEmptyText(row.id) && !AppUtils.isEmptyText(row.title)) {
                    podcasts.add(row);
                }
            }
        }
        return podcasts;
    }
}
