/*
 * Applies system window insets to a refreshable fragment. The refresh indicator is offset by the
 * top inset. The content container gets its base padding plus the left, top and right insets,
 * while the bottom uses the base padding alone.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;
import android.widget.FrameLayout;

public final class SwipeInsetsListener implements OnApplyWindowInsetsListener {
    public final RefreshableFragment fragment;
    public final Insets2 padding;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        RefreshableFragment fragment = this.fragment;
        Insets2 padding = this.padding;
        fragment.refreshLayout.setProgressOffset(insets.getSystemWindowInsetTop());
        FrameLayout contentContainer = fragment.contentContainer;
        contentContainer.setPaddingRelative(
                insets.getSystemWindowInsetLeft() + padding.left,
                insets.getSystemWindowInsetTop() + padding.top,
                insets.getSystemWindowInsetRight() + padding.right,
                padding.bottom);
        // The insets are passed on unchanged, not consumed.
        return insets;
    }

    public SwipeInsetsListener(RefreshableFragment fragment, Insets2 padding) {
        this.fragment = fragment;
        this.padding = padding;
    }
}
