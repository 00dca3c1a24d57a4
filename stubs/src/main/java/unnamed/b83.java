package unnamed;

import android.view.View;

/**
 * Stands in for Material's package-private ViewOffsetHelper, as ViewOffsetBehavior uses it: a is
 * the view, b and c its laid-out top and left, d the vertical offset to keep on top of them.
 */
public final class b83 {
    public final View a;
    public int b;
    public int c;
    public int d;

    public b83(View view) {
        a = view;
    }

    /** Moves the view back onto its laid-out position plus the vertical offset. */
    public void a() {
        a.offsetTopAndBottom(d - (a.getTop() - b));
        a.offsetLeftAndRight(-(a.getLeft() - c));
    }

    /** Sets the vertical offset; answers whether it changed. */
    public boolean b(int offset) {
        if (d == offset) return false;
        d = offset;
        a();
        return true;
    }
}
