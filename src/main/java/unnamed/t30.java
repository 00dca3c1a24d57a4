package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The compilation screen under the status bar: the toolbar keeps its layout padding plus the top
 * inset (from the stored padding, so passes do not stack), the header content the inset.
 */
public final class t30 implements OnApplyWindowInsetsListener {
    public final CompilationFragment fragment;
    public final Insets2 toolbarPaddings;

    public t30(CompilationFragment fragment, Insets2 toolbarPaddings) {
        this.fragment = fragment;
        this.toolbarPaddings = toolbarPaddings;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        AppHelper.setPaddingTop(fragment.toolbar, toolbarPaddings.top + insets.getSystemWindowInsetTop());
        AppHelper.setPaddingTop(fragment.contentWrapper, insets.getSystemWindowInsetTop());
        return insets;
    }
}
