package unnamed;

/** How one event goes to a destination: under which name and with which property rules. */
public class EventSwapInfo {
    public final MappedName name;
    public final EventProperties properties;

    public EventSwapInfo(MappedName name, EventProperties properties) {
        this.name = name;
        this.properties = properties;
    }
}
