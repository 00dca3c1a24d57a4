package unnamed;

import java.util.List;

/** A Discover block of series, each with its episodes (type 5). */
public class EpisodeListItem extends AbstractDiscoverItem {
    public final List<ChangeEvent> changes;

    public EpisodeListItem(List<ChangeEvent> changes) {
        super(5);
        this.changes = changes;
    }
}
