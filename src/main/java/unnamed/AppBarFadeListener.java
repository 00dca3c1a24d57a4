/*
 * Cross-fades the series content out and the toolbar title in as the app bar collapses.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarFadeListener implements AppBarLayout.OnOffsetChangedListener {

    public final SeriesFragment fragment;

    public AppBarFadeListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        SeriesFragment seriesFragment = this.fragment;
        // The collapsed fraction is -y. At y = -0.5, f2 = (0.5 - 0.2) / 0.6 = 0.5. Below 20%
        // collapse f2 clamps to 0, and above 80% it clamps to 1.
        float y = appBarLayout.getY() / appBarLayout.getTotalScrollRange();
        float f = (-y) - 0.2f;
        float f2 = f / 0.6f;
        if (f2 <= 0.0f) {
            f2 = 0.0f;
        } else if (f2 >= 1.0f) {
            f2 = 1.0f;
        }
        seriesFragment.contentWrapper.setAlpha(1.0f - f2);
        seriesFragment.toolbarTitle.setAlpha(f2);
    }
}
