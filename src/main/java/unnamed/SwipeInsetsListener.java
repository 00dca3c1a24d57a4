package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class SwipeInsetsListener implements o9 {
    public final RefreshableFragment fragment;
    public final u7 padding;

    @Override
    public final ba a(View v, ba insets) {
        RefreshableFragment fragment = this.fragment;
        u7 padding = this.padding;
        fragment.refreshLayout.setProgressOffset(insets.g());
        FrameLayout contentContainer = fragment.contentContainer;
        contentContainer.setPaddingRelative(
                insets.e() + padding.b,
                insets.g() + padding.c,
                insets.f() + padding.d,
                padding.e);
        return insets;
    }

    public SwipeInsetsListener(RefreshableFragment fragment, u7 padding) {
        this.fragment = fragment;
        this.padding = padding;
    }
}
