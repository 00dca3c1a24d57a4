/*
 * Maps EventPriority to fixed integers and back: DEFAULT is 0, VERY_LOW is 1 and HIGHEST is 2. The
 * reverse SparseArray is filled from the forward map in the static block, so both tables hold the
 * same three pairs.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.EnumMap;

public final class PriorityMapping {
    public static EnumMap<EventPriority, Integer> priorityToValue;
    public static SparseArray<EventPriority> valueToPriority = new SparseArray<>();

    static {
        priorityToValue = new EnumMap<>(EventPriority.class);
        priorityToValue.put(EventPriority.DEFAULT, 0);
        priorityToValue.put(EventPriority.VERY_LOW, 1);
        priorityToValue.put(EventPriority.HIGHEST, 2);
        // A new pair added to priorityToValue also reaches valueToPriority through this loop.
        for (EventPriority key : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(key), key);
        }
    }

    public static int toValue(@NonNull EventPriority priority) {
        Integer value = priorityToValue.get(priority);
        // A priority missing from the map, such as a newly added constant, throws
        // IllegalStateException.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    @NonNull
    public static EventPriority fromValue(int value) {
        EventPriority priority = valueToPriority.get(value);
        // Any value other than 0, 1 or 2 throws; for example, fromValue(3) fails and fromValue(1)
        // returns VERY_LOW.
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
