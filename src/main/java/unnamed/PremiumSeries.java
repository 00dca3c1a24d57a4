package unnamed;

/**
 * Row of premium_series: a series in the premium list, in order.
 */
public class PremiumSeries {
    public final String seriesId;
    public final int position;
    public final long addedDate;

    public PremiumSeries(String seriesId, int position, long addedDate) {
        this.seriesId = seriesId;
        this.position = position;
        this.addedDate = addedDate;
    }
}
