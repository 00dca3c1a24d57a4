package unnamed;

/** The receiver a sender dispatches events to (an {@link EventHandler} where it handles them). */
public class EventTarget {
}
