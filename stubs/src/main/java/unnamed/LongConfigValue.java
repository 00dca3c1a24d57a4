package unnamed;

/** A numeric config value; 0 by default. */
public class LongConfigValue {
    public long getLongValue() {
        return 0L;
    }
}
