package unnamed;

import android.os.Bundle;

/**
 * Receives the copied measurement code's events: a named event with its parameters, or an event
 * object, which this stand-in ignores unless an implementation handles it.
 */
public interface EventHandler {

    void handle(String eventName, Bundle eventParams);

    default void handle(Object event) {
    }
}
