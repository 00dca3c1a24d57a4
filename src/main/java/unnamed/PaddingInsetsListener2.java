package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

/**
 * Pads the search fragment's toolbar with the system-window left, top and right insets as start,
 * top and end, and sets bottom padding to zero. The insets are returned as received.
 */
public final class PaddingInsetsListener2 implements OnApplyWindowInsetsListener {
    public final SearchFragment owner;

    public PaddingInsetsListener2(SearchFragment searchFragment) {
        owner = searchFragment;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        owner.toolbar.setPaddingRelative(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), 0);
        return insets;
    }
}
