/*
 * Pairs each episode id with compilationId as a PodcastEpisodeJoin, keeping list order, then hands
 * the whole list to the DAO in a single insertCompilationEpisodes call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PodcastEpisodeInsertTask implements Runnable {
    public final ControllerHost host;
    public final List insertEpisodeIds;
    public final String compilationId;

    public PodcastEpisodeInsertTask(ControllerHost host, List insertEpisodeIds, String compilationId) {
        this.host = host;
        this.insertEpisodeIds = insertEpisodeIds;
        this.compilationId = compilationId;
    }

    @Override
    public final void run() {
        // A null host fails here, before any join is built or any insert runs.
        Objects.requireNonNull(host);
        ArrayList arrayList = new ArrayList();
        // An empty id list still calls insertCompilationEpisodes, with an empty list.
        for (int i = 0; i < insertEpisodeIds.size(); i++) {
            // Each element is cast to String, so a non-String id throws ClassCastException and
            // nothing is inserted.
            arrayList.add(new PodcastEpisodeJoin(compilationId, (String) insertEpisodeIds.get(i)));
        }
        ((PlayerContentDaoImpl) host.dao).insertCompilationEpisodes(compilationId, arrayList);
    }
}
