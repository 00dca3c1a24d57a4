/*
 * Builds a list of data groups from a source and loads each one, sorting the outcomes into loaded
 * data and content handles. The constructor groups the source's groups by primary key into a
 * sorted map, orders each bucket with a comparator backed by a topological sorter, and reduces
 * each bucket to at most one merged group. It then loads every merged group through the primary or
 * secondary loader, chosen by the group's flag, and records the outcome by status. All work
 * happens in the constructor, and this loader also serves as the sorter's node factory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class DataGroupLoader<DataEntity> implements TopologicalSorter.Callback<DataGroup> {

    /**
     * Merged groups, at most one per bucket, in the map's key order.
     */
    public final List<DataGroup> groups = new ArrayList<>();
    /**
     * Name of each group whose load returned status 0, 1 or 3, in load order; items and handles
     * each hold only some of these, so their indexes don't line up with this list.
     */
    public final List<String> names = new ArrayList<>();
    public final List<DataEntity> items = new ArrayList<>();
    public final List<ContentHandle> handles = new ArrayList<>();
    public final DataSource<DataEntity> source;

    @SuppressWarnings("unchecked")
    public DataGroupLoader(final DataSource<DataEntity> source) {
        this.source = source;

        // The result is cast to TreeMap below, so groupBy must return one; that makes buckets come
        // out in key order.
        final Map groupBuckets = AppHelper.groupBy(source.getGroups(), GroupKeys.BY_PRIMARY);

        final TopologicalSorter sorter = new TopologicalSorter<>(groupBuckets, this);

        final List<DataGroup> primaryGroups = new ArrayList<>();

        for (Map.Entry parts : (Set<Map.Entry>) ((TreeMap) groupBuckets).entrySet()) {
            if (parts == null) {
                continue;
            }

            List<DataGroup> iterable = (List<DataGroup>) parts.getValue();

            // Sorts the bucket list from groupBy in place.
            Collections.sort(iterable, new EventTimeComparator(sorter));

            DataGroup group = null;

            if (!ValidationUtils.isEmptyCollection(iterable)) {
                GroupBuilder builder = null;

                for (DataGroup item : iterable) {
                    final TopologicalSorter.Node node = sorter.callback.toNode(item);

                    if (builder != null) {
                        // A node of the other kind drops the current builder and is skipped itself.
                        if (builder.isPrimary() != ((SortNode) node).group.primary) {
                            builder = null;
                            continue;
                        }

                        builder = new GroupBuilder(sorter, node);
                    } else {
                        builder = new GroupBuilder(sorter, node);
                    }
                }

                // Only the builder from the last node survives: kinds primary, primary, secondary
                // leave no group, while primary, secondary, primary build from the final primary.
                if (builder != null) {
                    group = new DataGroup(builder.getName(), builder.getData(), builder.isPrimary());
                }
            }

            if (group != null) {
                primaryGroups.add(group);
            }
        }

        groups.addAll(primaryGroups);

        if (ValidationUtils.isEmptyCollection(groups)) {
            return;
        }

        // Groups are loaded one at a time, each exactly once.
        for (DataGroup group : groups) {
            final DataResult<DataEntity> result;

            if (group.primary) {
                result = source.loadPrimary(group.name);
            } else {
                result = source.loadSecondary(group.name);
            }

            final String name = group.name;

            // Statuses other than 3, 0 and 1 record nothing, not even the name.
            switch (result.status) {
                case 3: {
                    final DataEntity data = result.data;
                    names.add(name);
                    items.add(data);
                    break;
                }
                // Statuses 0 and 1 differ only in the flag passed to the handle.
                case 0: {
                    names.add(name);
                    handles.add(new ContentHandle(name, false));
                    break;
                }
                case 1: {
                    names.add(name);
                    handles.add(new ContentHandle(name, true));
                    break;
                }
            }
        }
    }

    @Override
    public TopologicalSorter.Node toNode(final Object group) {
        return new SortNode(this, (DataGroup) group);
    }

    /**
     * Supplies the raw groups and loads them by name; each result carries a status and, for status
     * 3, the data.
     */
    public interface DataSource<DataEntity> {

        List<DataGroup> getGroups();

        DataResult<DataEntity> loadPrimary(final String groupId);

        DataResult<DataEntity> loadSecondary(final String groupId);
    }
}
