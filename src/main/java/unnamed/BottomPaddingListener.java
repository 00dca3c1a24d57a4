package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zallenia.R;
import com.zallenia.main.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The main screen's window insets: the bottom navigation grows by the bottom inset, the player's
 * collapsed sheet sits above it, and the tabs' container is padded to stay clear of both (less the
 * small overlap in padding).
 */
public final class BottomPaddingListener implements OnApplyWindowInsetsListener {
    public final MainActivity activity;
    public final int peekHeight;
    public final AtomicInteger navHeight;
    public final AtomicInteger peekHeightRef;
    public final AtomicInteger paddingRef;

    public BottomPaddingListener(MainActivity activity, int peekHeight, AtomicInteger navHeight,
                                 AtomicInteger peekHeightRef, AtomicInteger paddingRef) {
        this.activity = activity;
        this.peekHeight = peekHeight;
        this.navHeight = navHeight;
        this.peekHeightRef = peekHeightRef;
        this.paddingRef = paddingRef;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int bottomInset = insets.getSystemWindowInsetBottom();
        navHeight.set(activity.getResources().getDimensionPixelSize(R.dimen.height_bn) + bottomInset);
        peekHeightRef.set(Math.max(peekHeight, 0) + navHeight.get());
        activity.bottomSheetBehavior.setPeekHeight(peekHeightRef.get());
        activity.updateBottomPadding(-1, navHeight.get(), peekHeightRef.get(), paddingRef.get(), false);
        return insets;
    }
}
