/*
 * Applies window insets to the feed's episode list by adding each inset to the base paddings
 * captured at construction. Because it starts from the base every time, repeated inset passes do
 * not pile up, and the insets are returned unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads the Feed's episode list by the system bars, on top of the list's own padding, and starts the refresh spinner below the top bar. */
public final class EpisodesInsetsListener implements OnApplyWindowInsetsListener {
    public final FeedFragment fragment;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final int paddingBottom;

    public EpisodesInsetsListener(FeedFragment fragment, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        this.fragment = fragment;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Example: a base top of 16 with a status bar inset of 63 gives a top padding of 79; a
        // later pass with an inset of 0 gives back 16.
        fragment.episodesRecycler.setPaddingRelative(
                paddingStart + insets.getSystemWindowInsetLeft(),
                paddingTop + insets.getSystemWindowInsetTop(),
                paddingEnd + insets.getSystemWindowInsetRight(),
                paddingBottom + insets.getSystemWindowInsetBottom());
        // swipeRefresh may be null. The spinner offset is the top inset alone, without paddingTop.
        if (fragment.swipeRefresh != null) {
            fragment.swipeRefresh.setProgressOffset(insets.getSystemWindowInsetTop());
        }
        return insets;
    }
}
