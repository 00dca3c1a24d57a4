/*
 * Background task that saves a batch of episodes for one source. Each item becomes an entry
 * holding its list position, one shared creation time and the source id. The items are then
 * converted and saved to the content store, and the entries are inserted as recommendations for
 * that source. A null list does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SaveItemsRunnable implements Runnable {
    public final ChangeSinkImpl repository;
    public final List items;
    public final String sourceId;

    @Override
    public final void run() {
        Objects.requireNonNull(this.repository);
        if (this.items != null) {
            List entities = new ArrayList();
            // One timestamp serves the whole batch, so entries differ only by index; e.g. three
            // items get positions 0, 1 and 2 with the same time.
            long createdAt = Analytics.now();
            int ix = 0;
            for (int cnt = this.items.size(); ix < cnt; ix++) {
                entities.add(new EpisodeEntry(ix, createdAt, ((EpisodeData)items.get(ix)).id, sourceId));
            }
            ((ContentStoreImpl) repository.contentStore).save(ImageConverter.getInstance().convert(this.items));
            ((PlayerContentDaoImpl) repository.playerContentDao).insertPlayerRecommendations(entities, sourceId);
        }
    }

    public SaveItemsRunnable(ChangeSinkImpl repository, List items, String sourceId) {
        this.repository = repository;
        this.items = items;
        this.sourceId = sourceId;
    }
}
