package unnamed;

/** A plan's price as shown on a plan card: the formatted price and the period it is for. */
public class PlanInfo {
    public final String price;
    public final String period;

    public PlanInfo(String price, String period) {
        this.price = price;
        this.period = period;
    }
}
