package unnamed;

import java.util.List;

/** Stores podcasts the server returned with another answer (the podcasts of a series' episodes). */
public interface TagSyncTarget {
    void remove(List<PodcastData> podcasts);
}
