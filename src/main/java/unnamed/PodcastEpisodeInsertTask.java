package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Creates one join row per episode id, in list order, all with the same compilationId, then
 * inserts them in one call. An empty id list still makes the call, with an empty list.
 */
public final /* synthetic */ class PodcastEpisodeInsertTask implements Runnable {
    public final /* synthetic */ ControllerHost f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ String f$2;

    public PodcastEpisodeInsertTask(ControllerHost sharedByVariant, List list, String str) {
        f$0 = sharedByVariant;
        f$1 = list;
        f$2 = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ControllerHost playerFragment = f$0;
        List insertEpisodeIds = f$1;
        String compilationId = f$2;
        // A null host fails here, before any join rows are built.
        Objects.requireNonNull(playerFragment);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < insertEpisodeIds.size(); i++) {
            arrayList.add(new PodcastEpisodeJoin(compilationId, (String) insertEpisodeIds.get(i)));
        }
        ((PlayerContentDaoImpl) playerFragment.dao).insertCompilationEpisodes(compilationId, arrayList);
    }
}
