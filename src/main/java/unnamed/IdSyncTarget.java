package unnamed;

import java.util.List;

/** Stores episodes the server returned with another answer (a series' trailer and last episode). */
public interface IdSyncTarget {
    void accept(List<EpisodeData> episodes);
}
