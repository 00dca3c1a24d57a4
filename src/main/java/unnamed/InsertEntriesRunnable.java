/*
 * Converts a list of URL strings into CompilationPodcast entries for one podcast and stores them
 * in a single DAO call when run. All three inputs are captured at construction, so the work can be
 * handed to an executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class InsertEntriesRunnable implements Runnable {
    public final ControllerHost repository;
    public final List urls;
    public final String podcastId;

    @Override
    public final void run() {
        ControllerHost repository = this.repository;
        List urls = this.urls;
        String podcastId = this.podcastId;
        Objects.requireNonNull(repository);
        // Each entry keeps its position in the list.
        ArrayList<CompilationPodcast> entries = new ArrayList<>();
        // For example, urls ["a", "b"] give (podcastId, "a", 0) and (podcastId, "b", 1). A
        // non-String element makes the cast throw ClassCastException.
        for (int i = 0; i < urls.size(); i++) {
            entries.add(new CompilationPodcast(podcastId, (String) urls.get(i), i));
        }
        ((PlayerContentDaoImpl) repository.dao).insertCompilationPodcasts(podcastId, entries);
    }

    public InsertEntriesRunnable(ControllerHost repository, List urls, String podcastId) {
        this.repository = repository;
        this.urls = urls;
        this.podcastId = podcastId;
    }
}
