package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Turns pending_* rows, as the bookmark worker reads them, into the groups the replay works on. */
public class PendingActionMapper implements Mapper<List<PendingActionEntity>, List<DataGroup>> {
    @Override
    public List<DataGroup> map(List<PendingActionEntity> entities) {
        List<DataGroup> groups = new ArrayList<>();
        if (entities != null) {
            for (PendingActionEntity entity : entities) {
                groups.add(new DataGroup(entity.entityId, entity.actionDate, entity.state));
            }
        }
        return groups;
    }
}
