package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Adds the system bars' insets to the settings toolbar's and list's own padding. */
public class ToolbarInsetsListener implements OnApplyWindowInsetsListener {
    public final SettingsFragment fragment;
    public final Insets2 toolbarPadding;
    public final Insets2 contentPadding;

    public ToolbarInsetsListener(SettingsFragment fragment, Insets2 toolbarPadding, Insets2 contentPadding) {
        this.fragment = fragment;
        this.toolbarPadding = toolbarPadding;
        this.contentPadding = contentPadding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        fragment.toolbar.setPadding(toolbarPadding.left + insets.getSystemWindowInsetLeft(),
                toolbarPadding.top + insets.getSystemWindowInsetTop(),
                toolbarPadding.right + insets.getSystemWindowInsetRight(), toolbarPadding.bottom);
        fragment.scrollView.setPadding(contentPadding.left + insets.getSystemWindowInsetLeft(), contentPadding.top,
                contentPadding.right + insets.getSystemWindowInsetRight(),
                contentPadding.bottom + insets.getSystemWindowInsetBottom());
        return insets;
    }
}
