/*
 * Builds one ListeningTime entry for each source item, in the same order, from the item's id and
 * title. It also keeps the source list; changes to the source after construction are not reflected
 * here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MappedTrackList extends ArrayList<ListeningTime> {

    public final List<TimeToListenItem> source;

    public MappedTrackList(OnboardingViewModel vm, List<TimeToListenItem> list) {
        source = list;

        for (TimeToListenItem item : source) {
            ListeningTime trackItem = new ListeningTime(item.id, item.title);
            add(trackItem);
        }
    }
}
