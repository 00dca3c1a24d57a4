/*
 * Pads the fragment's toolbar and botAuthorizedView by the system window insets: left as start,
 * top as top, right as end, and bottom as zero. It returns the same insets object without
 * consuming it, so other views still receive them.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

public final class InsetsPaddingListener2 implements OnApplyWindowInsetsListener {
    public final LibraryFragment fragment;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        LibraryFragment fragment = this.fragment;
        fragment.toolbar.setPaddingRelative(insets.getSystemWindowInsetLeft(),
                insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), 0);
        fragment.botAuthorizedView.setPaddingRelative(
                insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), 0);
        return insets;
    }

    public InsetsPaddingListener2(LibraryFragment fragment) {
        this.fragment = fragment;
    }
}
