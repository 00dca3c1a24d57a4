package unnamed;

/** The counter flags' values; 0 by default. */
public class CounterFlagValues {
    public long getCount() {
        return 0L;
    }
}
