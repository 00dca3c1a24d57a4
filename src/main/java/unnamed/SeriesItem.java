package unnamed;

import java.util.List;

/** A Discover row of a row of series (type 5). */
public class SeriesItem extends FeedItem {
    public final List<ChangeResult> data;

    public SeriesItem(List<ChangeResult> data) {
        super(5);
        this.data = data;
    }
}
