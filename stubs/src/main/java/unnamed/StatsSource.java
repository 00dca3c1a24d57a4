package unnamed;

/** A source of measurement statistics; counts nothing here. */
public class StatsSource {
    public long statsCount() {
        return 0L;
    }
}
