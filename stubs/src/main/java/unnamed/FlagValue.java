package unnamed;

/** A flag's value; none by default. */
public class FlagValue {
    public Object getValue() {
        return null;
    }
}
