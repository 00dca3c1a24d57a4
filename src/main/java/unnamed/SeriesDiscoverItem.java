package unnamed;

import java.util.List;

/**
 * A Discover row of series (type 5).
 */
public class SeriesDiscoverItem extends DiscoverItem {

    public final List<SeriesEntity> series;

    public SeriesDiscoverItem(List<SeriesEntity> series) {
        super(5);
        this.series = series;
    }
}
