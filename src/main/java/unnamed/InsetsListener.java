/*
 * Adds the top system window inset as top padding to the SeriesFragment toolbar and content
 * wrapper, then registers a MinimumHeightListener on the toolbar.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final SeriesFragment fragment;
    public final Insets2 toolbarPaddings;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        final View toolbar = fragment.toolbar;
        // The inset is added to the toolbar's saved original padding, not its current padding, so
        // repeated dispatches do not stack, e.g. original 8 plus inset 24 gives 32 every time.
        AppHelper.setPaddingTop(toolbar, windowInsetsCompat.getSystemWindowInsetTop() + toolbarPaddings.top);
        AppHelper.setPaddingTop(fragment.contentWrapper, windowInsetsCompat.getSystemWindowInsetTop());
        // A new listener is added on every insets dispatch.
        AppHelper.addLayoutListener(fragment.toolbar, new MinimumHeightListener(fragment));
        // The insets are returned as received, so they are passed on unchanged.
        return windowInsetsCompat;
    }

    public InsetsListener(SeriesFragment fragment, Insets2 toolbarPaddings) {
        this.fragment = fragment;
        this.toolbarPaddings = toolbarPaddings;
    }
}
