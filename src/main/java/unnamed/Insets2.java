/*
 * Immutable value holding four inset sides that converts to and from android.graphics.Insets. The
 * of factory returns the shared EMPTY instance for all zeros, and union and fromInsets both go
 * through it. The public constructor does not, so compare instances with equals rather than ==.
 */
package unnamed;

import android.graphics.Insets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Класс, используемый для представления отступов.
 * <p></p>
 * Может быть преобразован в {@link Insets} и обратно.
 */
public final class Insets2 {
    public static final Insets2 EMPTY = new Insets2(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Takes the larger value on each side. For example, the union of (10,0,0,5) and (4,8,0,0) is
     * (10,8,0,5).
     */
    @NonNull
    public static Insets2 union(@NonNull Insets2 a, @NonNull Insets2 b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top),
                Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    @NonNull
    public static Insets2 of(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0?
                EMPTY : new Insets2(left, top, right, bottom);
    }

    @NonNull
    public static Insets2 fromInsets(@NonNull Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets2(int l, int t, int r, int b) {
        left = l;
        top = t;
        right = r;
        bottom = b;
    }

    @NonNull
    public Insets toInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        else if(o == null || Insets2.class != o.getClass()) {
            return false;
        } else {
            Insets2 insets = (Insets2) o;
            if (bottom != insets.bottom) return false;
            if (left != insets.left) return false;
            if (right != insets.right) return false;
            return top == insets.top;
        }
    }

    /**
     * Combines left, top, right and bottom in that order with factor 31, using the same fields
     * equals compares. For example, (1,2,3,4) gives 1, then 33, then 1026, then 31810.
     */
    @Override
    public int hashCode() {
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
