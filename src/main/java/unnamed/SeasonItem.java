package unnamed;

/** A Discover block of one season (type 3). */
public class SeasonItem extends AbstractDiscoverItem {
    public final SeasonData season;

    public SeasonItem(SeasonData season) {
        super(3);
        this.season = season;
    }
}
