package unnamed;

/** Gives the statistics source. */
public class StatsRegistry {
    public static final StatsRegistry instance = new StatsRegistry();

    public Object resolve() {
        return new StatsSource();
    }
}
