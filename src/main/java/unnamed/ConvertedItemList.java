/*
 * Builds one ConvertedItem per GoalItem in the source list, in source order, copying only each
 * goal's id and title.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConvertedItemList extends ArrayList<ConvertedItem> {
    public final List sourceList;

    public ConvertedItemList(OnboardingViewModel viewModel, List sourceList) {
        this.sourceList = sourceList;
        Iterator it = sourceList.iterator();
        while (it.hasNext()) {
            GoalItem source = (GoalItem) it.next();
            add(new ConvertedItem(source.id, source.title));
        }
    }
}
