package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

public final /* synthetic */ class InsetsListener implements OnApplyWindowInsetsListener {
    public final /* synthetic */ SeriesFragment f$0;
    public final /* synthetic */ Insets2 f$1;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        SeriesFragment this$0 = f$0;
        Insets2 toolbarPaddings = f$1;
        final View toolbar = this$0.toolbar;
        int i = toolbarPaddings.top;
        // Adds the top inset to the stored top padding rather than the current one, e.g. 8 + 24 =
        // 32. Repeated inset passes give the same result and do not stack.
        AppHelper.setPaddingTop(toolbar, windowInsetsCompat.getSystemWindowInsetTop() + i);
        AppHelper.setPaddingTop(this$0.contentWrapper, windowInsetsCompat.getSystemWindowInsetTop());
        AppHelper.addLayoutListener(this$0.toolbar, new MinimumHeightListener(this$0));
        return windowInsetsCompat;
    }

    public /* synthetic */ InsetsListener(SeriesFragment seriesFragment, Insets2 insets2) {
        f$0 = seriesFragment;
        f$1 = insets2;
    }
}
