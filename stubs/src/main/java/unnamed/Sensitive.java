package unnamed;

/** Sibling of the copied measurement log: a value the log shows only when not sampling (an obfuscated string). */
public class Sensitive {
    public final String value;

    public Sensitive(String value) {
        this.value = value;
    }
}
