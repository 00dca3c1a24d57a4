/*
 * Turns a handler result into PodcastData and writes it on the disk executor. Each list element
 * that is already PodcastData is kept, each PodcastEntity is mapped, and anything else is dropped.
 * One transaction saves the podcast rows, then one personal_podcast row per podcast with its list
 * index as position.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the listener's subscribed podcasts (first page) as the newest personal_podcast batch, in
 * the server's order, together with their podcast rows; the feed's live query shows that batch.
 */
public class PersonalPodcastsCallback extends AbstractItemHandler {
    public final PodcastRepositoryImpl repository;

    public PersonalPodcastsCallback(PodcastRepositoryImpl repository, HandlerConfig config, ResultCallback callback,
                                    Executor2 converter) {
        super(config, callback, converter);
        this.repository = repository;
    }

    @Override
    public void handleResult(Object result) {
        final List<PodcastData> podcasts = new ArrayList<>();
        // A result that is not a List leaves podcasts empty, so no personal_podcast rows are
        // inserted.
        if (result instanceof List) {
            for (Object item : (List<?>) result) {
                if (item instanceof PodcastData) {
                    podcasts.add((PodcastData) item);
                } else if (item instanceof PodcastEntity) {
                    podcasts.add(PodcastDataMapper.getInstance().map((PodcastEntity) item));
                }
            }
        }
        // Taken once, before the background work, so every row of this batch shares one addedDate:
        // three podcasts get positions 0, 1 and 2 with the same timestamp.
        final long addedDate = System.currentTimeMillis();
        final PodcastDataStore store = new PodcastDataStore(repository.appDatabase.database);
        DiskExecutor.execute(() -> {
            SupportSQLiteDatabase db = store.database.getOpenHelper().getWritableDatabase();
            store.database.beginTransaction();
            try {
                store.savePodcasts(podcasts);
                for (int position = 0; position < podcasts.size(); position++) {
                    db.execSQL("INSERT OR REPLACE INTO personal_podcast (podcastId, position, addedDate) VALUES (?, ?, ?)",
                            new Object[]{podcasts.get(position).id, position, addedDate});
                }
                store.database.setTransactionSuccessful();
            } finally {
                // Ending in finally without setTransactionSuccessful rolls back the podcast rows
                // and the positions together if any write throws.
                store.database.endTransaction();
            }
        });
    }
}
