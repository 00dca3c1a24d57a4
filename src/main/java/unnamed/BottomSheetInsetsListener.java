package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The player sheet's insets listener: hands the insets to InsetsPaddingListener, which pads the
 * player's views by them. The sheet's own padding is kept as captured.
 */
public final class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {
    public final InsetsPaddingListener delegate;
    public final InitialPadding initialPadding;

    public BottomSheetInsetsListener(HostContainer host, View view, InitialPadding initialPadding) {
        this.delegate = new InsetsPaddingListener(host, view, null);
        this.initialPadding = initialPadding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return delegate.onApplyWindowInsets(view, insets);
    }
}
