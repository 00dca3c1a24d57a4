/*
 * A string set filled at construction with three fixed entries.
 */
package unnamed;

import java.util.HashSet;

public final class PublishPermissions extends HashSet<String> {
    public PublishPermissions() {
        add("ads_management");
        add("create_event");
        add("");
    }
}
