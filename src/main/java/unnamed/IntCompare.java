package unnamed;

public final class IntCompare {
    // 1 when left - right is negative, otherwise 0
    public static int isLessThan(int left, int right) {
        return ~~(left - right) >>> 31;
    }
}
