package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;
import android.widget.FrameLayout;

public final class SwipeInsetsListener implements OnApplyWindowInsetsListener {
    public final RefreshableFragment fragment;
    public final u7 padding;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        RefreshableFragment fragment = this.fragment;
        u7 padding = this.padding;
        fragment.refreshLayout.setProgressOffset(insets.getSystemWindowInsetTop());
        FrameLayout contentContainer = fragment.contentContainer;
        contentContainer.setPaddingRelative(
                insets.getSystemWindowInsetLeft() + padding.b,
                insets.getSystemWindowInsetTop() + padding.c,
                insets.getSystemWindowInsetRight() + padding.d,
                padding.e);
        return insets;
    }

    public SwipeInsetsListener(RefreshableFragment fragment, u7 padding) {
        this.fragment = fragment;
        this.padding = padding;
    }
}
