/*
 * Converts pending rows into DataGroup objects, one per entry and in the same order, copying each
 * entry's entity id, action date and state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Turns pending_* rows into the groups the replay works on. */
public class RowMapper implements Mapper<List<PendingEntry>, List<DataGroup>> {
    @Override
    public List<DataGroup> map(List<PendingEntry> entries) {
        final List<DataGroup> groups = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (entries != null) {
            for (PendingEntry entry : entries) {
                groups.add(new DataGroup(entry.entityId, entry.actionDate, entry.state));
            }
        }
        return groups;
    }
}
