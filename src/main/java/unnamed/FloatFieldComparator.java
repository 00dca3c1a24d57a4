/*
 * Sorts SampleStore.SampleItem objects in ascending order of their float field c. Float.compare
 * places NaN after every other value and -0.0 before 0.0. The comparator holds no state, so the
 * single INSTANCE can be shared.
 */
package unnamed;

import java.util.Comparator;

public final class FloatFieldComparator implements Comparator {
    public static final FloatFieldComparator INSTANCE = new FloatFieldComparator();

    @Override
    public final int compare(Object object, Object object1) {
        // Any argument that is not a SampleItem throws ClassCastException.
        SampleStore.SampleItem first = (SampleStore.SampleItem) object;
        SampleStore.SampleItem second = (SampleStore.SampleItem) object1;
        return Float.compare(first.c, second.c);
    }
}
