package unnamed;

/** An analytics name and the name one destination takes it under. */
public class EventName {
    public final String originalName;
    public final String mappedName;

    public EventName(String originalName, String mappedName) {
        this.originalName = originalName;
        this.mappedName = mappedName;
    }
}
