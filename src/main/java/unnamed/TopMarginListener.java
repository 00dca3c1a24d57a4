/*
 * Recomputes the badge's top margin each time insets arrive, starting from the margin given at
 * construction. The result is that margin plus the current top inset, never the inset added twice.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps the rich-audio badge below the status bar: its layout margin plus the top inset. */
public final class TopMarginListener implements OnApplyWindowInsetsListener {
    public final PodcastFragment fragment;
    public final int margin;

    public TopMarginListener(PodcastFragment fragment, int margin) {
        this.fragment = fragment;
        this.margin = margin;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fragment.richAudioView.getLayoutParams();
        // For example, a margin of 16 and a 24 px status bar give 40. Setting the params again
        // makes the view take up the new margin.
        params.topMargin = margin + insets.getSystemWindowInsetTop();
        fragment.richAudioView.setLayoutParams(params);
        return insets;
    }
}
