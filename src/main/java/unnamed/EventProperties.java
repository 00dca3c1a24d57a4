/*
 * Holds an event's three rule lists as given, without copying them. EMPTY shares immutable empty
 * lists, so adding to any of them throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** An event's property rules: renamed properties, dropped ones and added ones. */
public class EventProperties {
    public static final EventProperties EMPTY =
            new EventProperties(Collections.emptyList(), Collections.emptyList(), Collections.emptyList());

    public final List mappedNames;
    public final List ignored;
    public final List additional;

    public EventProperties(List mappedNames, List ignored, List additional) {
        this.mappedNames = mappedNames;
        this.ignored = ignored;
        this.additional = additional;
    }
}
