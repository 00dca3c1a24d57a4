/*
 * Installed as a window insets listener for a CollapsingToolbarLayout. On each inset dispatch it
 * records the incoming insets on the layout, or null when the layout does not fit system windows,
 * and asks for a relayout only when that stored value changes.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Objects;

public class CollapsingToolbarInsetsListener implements WindowInsetsListener {

    public final CollapsingToolbarLayout toolbarLayout;

    public CollapsingToolbarInsetsListener(CollapsingToolbarLayout toolbarLayout) {
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        CollapsingToolbarLayout toolbarLayout = this.toolbarLayout;

        Objects.requireNonNull(toolbarLayout);

        WindowInsetsCompat compat = toolbarLayout.getFitsSystemWindows() ? insets : null;
        // Comparing first means a repeat of the same insets causes no extra layout pass.
        if (!Objects.equals(toolbarLayout.lastInsets, compat)) {
            toolbarLayout.lastInsets = compat;
            toolbarLayout.requestLayout();
        }

        // The caller gets the consumed form of the insets, not the insets passed in.
        return insets.consumeSystemWindowInsets();
    }
}
