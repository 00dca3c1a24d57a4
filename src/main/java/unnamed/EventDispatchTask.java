/*
 * When run, wraps the stored name and time in a PlaybackEvent and hands it to the sender's current
 * event target.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {

    public final EventSender sender;

    public final String eventName;

    public final long eventTime;

    public EventDispatchTask(EventSender eventSender, String str, long j) {
        this.sender = eventSender;
        this.eventName = str;
        this.eventTime = j;
    }

    @Override
    public final void run() {
        EventSender eventSender = this.sender;
        String str = this.eventName;
        long j = this.eventTime;
        // The target is read at run time, not at construction, and must be an EventHandler or the
        // cast throws.
        EventTarget eventTarget = eventSender.eventTarget;
        PlaybackEvent playbackEvent = new PlaybackEvent(str, j);
        ((EventHandler) eventTarget).handle(playbackEvent);
    }
}
