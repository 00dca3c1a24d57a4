/*
 * A thread-safe event buffer for one sink and key. add accepts an event only while pending plus
 * retained events stay below 1000, and otherwise counts a drop. For example, with 600 retained
 * events only 400 more can be pending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventBatch {
    public EventSink sink;
    public String key;
    public int droppedCount;
    public List<EventRecord> pendingEvents = new ArrayList<>();
    public List<EventRecord> retainedEvents = new ArrayList<>();

    public EventBatch(EventSink sink, String key) {
        this.sink = sink;
        this.key = key;
    }

    public synchronized void add(EventRecord event) {
        // At most 1000 buffered events; further ones are only counted.
        if (this.pendingEvents.size() + this.retainedEvents.size() >= 1000) {
            ++this.droppedCount;
        } else {
            this.pendingEvents.add(event);
        }

    }

    public synchronized List<EventRecord> drain() {
        // Swapping in a new list under the lock means later add calls never touch the list
        // returned here.
        List<EventRecord> eventsToDrain = this.pendingEvents;
        this.pendingEvents = new ArrayList<>();
        return eventsToDrain;
    }
}
