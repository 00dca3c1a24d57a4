package unnamed;

/** Where a batch's events go once drained. */
public class EventSink {
}
