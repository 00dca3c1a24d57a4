package unnamed;

/** Gives the counter flags' values. */
public final class CounterFlags {
    public static final Provider<CounterFlagValues> configProvider = CounterFlagValues::new;

    private CounterFlags() {
    }
}
