/*
 * Adds the system window insets to fixed base paddings taken at construction, so repeated inset
 * dispatches never pile up. The toolbar takes the top, left and right insets. The content takes
 * the left, right and bottom insets and keeps its base top. The insets are returned unconsumed, so
 * other listeners still receive them.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Adds the system bars' insets to a screen's toolbar and scrolling content's own padding (settings, profile). */
public class ToolbarInsetsListener implements OnApplyWindowInsetsListener {
    public final View toolbar;
    public final View content;
    public final Insets2 toolbarPadding;
    public final Insets2 contentPadding;

    /**
     * Convenience for the settings screen, using its toolbar and scroll view.
     */
    public ToolbarInsetsListener(SettingsFragment fragment, Insets2 toolbarPadding, Insets2 contentPadding) {
        this(fragment.toolbar, fragment.scrollView, toolbarPadding, contentPadding);
    }

    public ToolbarInsetsListener(View toolbar, View content, Insets2 toolbarPadding, Insets2 contentPadding) {
        this.toolbar = toolbar;
        this.content = content;
        this.toolbarPadding = toolbarPadding;
        this.contentPadding = contentPadding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // For example, a base top of 8 and a status-bar inset of 24 give the toolbar a top padding
        // of 32, while its bottom padding stays at the base value.
        toolbar.setPadding(toolbarPadding.left + insets.getSystemWindowInsetLeft(),
                toolbarPadding.top + insets.getSystemWindowInsetTop(),
                toolbarPadding.right + insets.getSystemWindowInsetRight(), toolbarPadding.bottom);
        content.setPadding(contentPadding.left + insets.getSystemWindowInsetLeft(), contentPadding.top,
                contentPadding.right + insets.getSystemWindowInsetRight(),
                contentPadding.bottom + insets.getSystemWindowInsetBottom());
        return insets;
    }
}
