package unnamed;

/** A named event with the time it happened. */
public class PlaybackEvent {
    public final String name;
    public final long time;

    public PlaybackEvent(String name, long time) {
        this.name = name;
        this.time = time;
    }
}
