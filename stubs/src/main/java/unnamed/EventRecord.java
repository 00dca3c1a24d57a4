package unnamed;

/** One logged event waiting in a batch. */
public class EventRecord {
}
