package unnamed;

/** The measurement service's remote string provider interface. */
public interface StringProvider {
}
