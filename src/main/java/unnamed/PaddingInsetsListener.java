/*
 * Adds the system window insets to fixed base paddings each time insets are applied. The top bar
 * gets the left, top and right insets, while the content container gets only the left and right
 * ones. Because the bases are stored once and never changed, repeated calls never add the insets
 * twice.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;
import android.view.ViewGroup;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final Insets2 basePadding;
    public final Insets2 baseRelativePadding;
    public final ContentScreen holder;

    public PaddingInsetsListener(
            ContentScreen holder, Insets2 basePadding, Insets2 baseRelativePadding) {
        this.holder = holder;
        this.basePadding = basePadding;
        this.baseRelativePadding = baseRelativePadding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        View topBar = holder.topBar;
        topBar.setPadding(
                basePadding.left + windowInsets.getSystemWindowInsetLeft(),
                basePadding.top + windowInsets.getSystemWindowInsetTop(),
                basePadding.right + windowInsets.getSystemWindowInsetRight(),
                basePadding.bottom);
        ViewGroup contentContainer = holder.contentContainer;
        // Relative padding puts the left inset on the start side and the right inset on the end
        // side.
        contentContainer.setPaddingRelative(
                baseRelativePadding.left + windowInsets.getSystemWindowInsetLeft(),
                baseRelativePadding.top,
                baseRelativePadding.right + windowInsets.getSystemWindowInsetRight(),
                baseRelativePadding.bottom);
        // The insets are passed on unchanged after both views are padded.
        return windowInsets;
    }
}
