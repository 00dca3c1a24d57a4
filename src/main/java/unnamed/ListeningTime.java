package unnamed;

/** A moment of the day the listener picked on the time-to-listen step, as sent to the backend. */
public class ListeningTime {
    public final String id;
    public final String title;

    public ListeningTime(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
