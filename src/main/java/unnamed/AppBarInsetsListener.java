/*
 * Keeps an AppBarLayout's stored window insets in step with each inset dispatch. The layout stores
 * the incoming insets only while it fits system windows, and null otherwise. It recalculates and
 * requests layout only when that stored value actually changes.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class AppBarInsetsListener implements WindowInsetsListener {
    public final AppBarLayout appBarLayout;

    public AppBarInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public ba onApplyWindowInsets(View v, ba insets) {
        AppBarLayout appBarLayout = this.appBarLayout;
        Objects.requireNonNull(appBarLayout);
        AtomicInteger idCounter = KeyEventUtils.idCounter;

        ba newInsets = null;
        if (appBarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        }

        // Repeated identical dispatches fall through without another layout pass. The incoming
        // insets are returned unchanged whichever branch runs.
        if (!Objects.equals(appBarLayout.i, newInsets)) {
            appBarLayout.i = newInsets;
            appBarLayout.h();
            appBarLayout.requestLayout();
        }
        return insets;
    }
}
