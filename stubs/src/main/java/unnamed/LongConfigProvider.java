package unnamed;

/** Gives the numeric config value (the default). */
public final class LongConfigProvider implements Provider<LongConfigValue> {
    public static final LongConfigProvider INSTANCE = new LongConfigProvider();

    @Override
    public LongConfigValue get() {
        return new LongConfigValue();
    }
}
