package unnamed;

/** Sends named events to its target. */
public class EventSender {
    public EventTarget eventTarget;
}
