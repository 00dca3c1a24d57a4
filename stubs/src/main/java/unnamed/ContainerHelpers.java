package unnamed;

/**
 * Stands in for androidx.collection's package-private ContainerHelpers, as IntKeyedSparseArray (a
 * SparseArray copy) uses them: array sizing and a binary search over the first size keys.
 */
public final class ContainerHelpers {
    private ContainerHelpers() {
    }

    /** The int-array length to allocate for at least need entries (a 16-byte-aligned block). */
    public static int idealIntArraySize(int need) {
        int bytes = need * 4;
        for (int i = 4; i < 32; i++) {
            if (bytes <= (1 << i) - 12) {
                bytes = (1 << i) - 12;
                break;
            }
        }
        return bytes / 4;
    }

    /** The index of value among the first size sorted keys, or ~(insertion point) when absent. */
    public static int binarySearch(int[] keys, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = keys[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
